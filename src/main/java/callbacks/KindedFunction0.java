/*
 * Packs many zero-argument callbacks into one class: the int kind picks which receiver type is
 * expected and which branch of invoke runs. The branches cover several areas: content-capture
 * setup and focus clearing on views, the notification-permission request, a three-pass focus
 * invalidation over the node sets of a FocusNodeSet, turning three kinds of streamed chat
 * accumulators into a ChatResponse, and actions on a ChatViewModel. Branches that only have an
 * effect return EmptyResult.INSTANCE. Any Throwable from a branch reaches the caller unchanged
 * through rethrow.
 */
package callbacks;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.ViewModelKt;

import com.zhousl.aether.MainActivity;

import app.agent.ChatCompletionToolCall;
import app.agent.ChatResponse;
import app.agent.ChatStreamAccumulator;
import app.agent.LlmTokenUsage;
import app.agent.MutableToolCallAccumulator;
import app.agent.QueueKind;
import app.agent.ResponseParser;
import app.agent.SortComparator;
import app.agent.StreamEventAccumulator;
import app.agent.TextDeltaAccumulator;

import core.AnalyticsParam;
import core.EmptyResult;

import lists.MessageList;

import capture.ContentCaptureSessionHolder;

import app.chat.ChatMode;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.EffectContinuation;
import app.chat.OnboardingRoute;

import collection.NodeSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.chunks.MapFactory;

import compat.ContentCaptureApi29;
import compat.ContentCaptureApi30;

import launching.CoroutineLauncher;

import dispatch.ActionSink;


import focus.FocusEventNode;
import focus.FocusNodeSet;
import focus.FocusPropertiesNode;
import focus.FocusState;
import focus.FocusTargetNode;
import focus.FocusTraversal;

import d9.Function0;

import internal.FunctionRefBase;

import app.lazy.Debug;

import helpers.CollectionHelpersKt;

import modifier.ModifierNode;

import node.DelegatingNode;
import node.NodeTraversal;

import runtime.NodeStack;

import state.SessionHandle;

import text.StringUtils;

import utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** Function reference whose target and behaviour are selected by {@link #kind}. */
public final class KindedFunction0 extends FunctionRefBase implements Function0 {
    /**
     * Selects the branch of invoke and the receiver type it casts to. The second constructor also
     * uses it to pick the reported method name. A receiver of the wrong type for the kind fails
     * with a ClassCastException in invoke.
     */
    public final int kind;

    /**
     * Passes every reference detail to FunctionRefBase as given, so callers choose the arity,
     * owner, name and signature themselves; only kind is kept here.
     */
    public KindedFunction0(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /** Bound reference to a no-argument ChatViewModel method picked by kind. */
    public KindedFunction0(ChatViewModel viewModel, int kind) {
        // Builds a zero-arity bound reference on the view model, naming it through methodName. For
        // kind 25 the name is "sendCurrentMessage" and the signature "sendCurrentMessage()V".
        // methodName runs twice but returns the same string both times because it depends only on
        // kind.
        super(0, viewModel, ChatViewModel.class, methodName(kind), methodName(kind) + "()V", 0, 0);
        this.kind = kind;
    }

    /**
     * Maps kinds 14 to 29 to a method name. Every other kind, including 13 and the non-view-model
     * kinds 0 to 12, falls to "checkForUpdates". The name here is only a label: the branch that
     * runs is chosen by the kind switch in invoke, not by this name.
     */
    private static String methodName(int kind) {
        switch (kind) {
            case 14:
                return "forceUpdateCheckForTesting";
            case 15:
                return "downloadAndInstallUpdate";
            case 16:
                return "closeSettings";
            case 17:
                return "refreshTermuxSetup";
            case 18:
                return "refreshAlpineSetup";
            case 19:
                return "refreshRootSetup";
            case 20:
                return "configureLocalAccessWithRoot";
            case 21:
                return "completeFollowUpOnboarding";
            case 22:
                return "exploreSettingsFromOnboardingTour";
            case 23:
                return "skipOnboarding";
            case 24:
                return "cancelMessageEdit";
            case 25:
                return "sendCurrentMessage";
            case 26:
                return "queueCurrentMessage";
            case 27:
                return "closeOnboarding";
            case 28:
                return "steerCurrentMessage";
            case 29:
                return "startNewChat";
            default:
                return "checkForUpdates";
        }
    }

    /**
     * Throws the given Throwable as an unchecked generic type, so checked exceptions pass through
     * invoke without being wrapped or declared. It never returns normally; the RuntimeException
     * return type only lets callers write "throw rethrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatches on kind with a single switch. The result is either a built value (a session
     * holder, a ChatResponse, or the value of a delegated call) or EmptyResult.INSTANCE for
     * branches that only act. Kinds not listed reach the default branch and are treated as a
     * ChatViewModel.
     */
    @Override
    public final Object invoke() {
        try {
            // The default label is reached by kind 29 and by any kind outside 0 to 28, so an
            // unexpected kind ends up calling startNewChat on a receiver cast to ChatViewModel.
            switch (this.kind) {
                case 0: {
                    // The receiver must be a View. The result depends on the device API level: a
                    // session holder on API 29+ when the view has a capture session, otherwise
                    // null.
                    final View view = (View) this.receiver;
                    int sdk = Build.VERSION.SDK_INT;
                    // The importance flag is only set from API 30. On API 29 the session is still
                    // looked up, but the flag is left unchanged.
                    if (sdk >= 30) {
                        ContentCaptureApi30.setImportantForContentCapture(view, 1);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
                        if (session != null) {
                            // Wraps the found session together with the view so the caller gets
                            // both. The constant 6 is passed through exactly as given.
                            return new ContentCaptureSessionHolder(session, 6, view);
                        }
                    }
                    // Reached below API 29, or when the view reports no session; callers must
                    // handle null here, unlike the branches that return EmptyResult.
                    return null;
                }
                case 1: {
                    AndroidComposeView view = (AndroidComposeView) this.receiver;
                    // Clears focus only when the view itself or one of its descendants holds it,
                    // so a view without focus is left alone.
                    if (view.isFocused() || view.hasFocus()) {
                        view.clearFocus();
                    }
                    return EmptyResult.INSTANCE;
                }
                case 2:
                    return ((AndroidComposeView) this.receiver).x();
                case 3:
                    ((ActionSink) this.receiver).updateEnabledCallbacks();
                    return EmptyResult.INSTANCE;
                case 4:
                    ((ActionSink) this.receiver).updateEnabledCallbacks();
                    return EmptyResult.INSTANCE;
                case 5: {
                    MainActivity activity = (MainActivity) this.receiver;
                    // Below API 33 nothing is requested. From API 33 the launcher starts only
                    // while the permission is not granted (a result other than 0), so a granted
                    // permission is never asked for again.
                    if (Build.VERSION.SDK_INT >= 33
                            && AndroidUtils.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    return EmptyResult.INSTANCE;
                }
                case 6: {
                    // Settles pending focus changes in three passes over sets held by the manager.
                    // The first pass collects the focus targets owned by changed properties nodes.
                    // The second pass tells each changed event node its state, unless one of its
                    // targets is already being processed. The third pass re-validates each
                    // collected target and refreshes its event nodes when needed. Each set is
                    // cleared after its pass, and the owner callback runs last.
                    FocusNodeSet manager = (FocusNodeSet) this.receiver;
                    NodeSet eventNodes = manager.focusEventNodes;
                    NodeSet invalidatedTargets = manager.invalidatedEventTargets;
                    NodeSet targetNodes = manager.focusTargetNodes;
                    NodeSet propertiesNodes = manager.focusPropertiesNodes;
                    // Each metadata long covers 8 slots; a byte below 0x80 marks an occupied slot.
                    // Kind bit 0x400 marks focus target nodes.
                    Object[] propertiesElements = propertiesNodes.elements;
                    long[] propertiesMetadata = propertiesNodes.metadata;
                    // The metadata array holds one long more than the number of groups to scan. An
                    // array of length 1 gives -1 here, and the pass is skipped, as for an empty
                    // set.
                    int lastPropertiesGroup = propertiesMetadata.length - 2;
                    if (lastPropertiesGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertiesMetadata[group];
                            // Tests all eight metadata bytes of the group at once and skips the
                            // group when none of its slots holds an element. This avoids a
                            // per-slot check in groups that are completely free.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For any group before the last, group minus last is negative, the
                                // shift gives 0, and 8 slots are scanned. On the last group the
                                // difference is 0, the shift gives 1, and only 7 slots are
                                // scanned.
                                int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Reads the lowest byte of the shifted metadata, which always
                                    // describes the current slot, because slots is shifted right
                                    // by 8 at the end of each iteration.
                                    if ((slots & 0xffL) < 128L) {
                                        // Element index is group times 8 plus slot; group 2, slot
                                        // 5 reads element 21.
                                        ModifierNode propertiesNode =
                                                (ModifierNode) (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                        ModifierNode current = propertiesNode.node;
                                        // Detached properties nodes are skipped entirely, so their
                                        // targets are not added in this pass.
                                        if (current.isAttached) {
                                            NodeStack delegates = null;
                                            // Walks the node itself and its delegates to find
                                            // focus targets, using an explicit stack instead of
                                            // recursion. A FocusTargetNode found this way is added
                                            // to targetNodes and is not searched further.
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    targetNodes.add((FocusTargetNode) current);
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                    // Only a delegating node whose kind set has bit
                                                    // 0x400 has its delegate chain scanned. Delegates
                                                    // without that bit are passed over, but the chain
                                                    // walk still follows their child links.
                                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            // The first matching delegate becomes the next node
                                                            // without touching the stack. From the second match
                                                            // on, the first match and every later match are
                                                            // pushed instead. Example: with delegates A (match),
                                                            // B (no match), C (match), A is taken, then A and C
                                                            // are pushed, and current becomes null.
                                                            if (++matches == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (delegates == null) {
                                                                    delegates = new NodeStack(new ModifierNode[16]);
                                                                }
                                                                if (current != null) {
                                                                    delegates.add(current);
                                                                    current = null;
                                                                }
                                                                delegates.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    // With exactly one match, the loop goes on with that
                                                    // delegate directly; this avoids building a stack in
                                                    // the common single-delegate case.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // Reached after a target, after a node with no
                                                // matching delegate, or after several matches. The
                                                // loop goes on with the next pending node and ends
                                                // when pop yields null.
                                                current = NodeTraversal.pop(delegates);
                                            }
                                            // After the node's own chain, its descendants are
                                            // searched. Because root is re-read and checked here,
                                            // the search fails loudly if the node was detached by
                                            // the earlier walk.
                                            ModifierNode root = propertiesNode.node;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            NodeStack branches = new NodeStack(new ModifierNode[16]);
                                            // The search starts at the node's direct child in the
                                            // chain. Without a child, it starts from the children
                                            // of the layout node instead.
                                            ModifierNode firstChild = root.child;
                                            if (firstChild == null) {
                                                NodeTraversal.addLayoutNodeChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                // Takes the most recently pushed branch, so the
                                                // search is depth-first.
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                // If nothing below this branch carries bit 0x400,
                                                // the rest of its chain is skipped and only its
                                                // layout-node children are queued.
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    NodeTraversal.addLayoutNodeChildren(branches, branch);
                                                    continue;
                                                }
                                                // Walks down the chain to the first node with bit
                                                // 0x400 and resolves it and its delegates like the
                                                // node itself. The break then stops at that first
                                                // match, so focus targets nested deeper below it are
                                                // not collected from this branch.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        NodeStack branchDelegates = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                targetNodes.add((FocusTargetNode) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchDelegates == null) {
                                                                                branchDelegates = new NodeStack(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchDelegates.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchDelegates.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(branchDelegates);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next slot's byte into the lowest position for the
                                    // following iteration.
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so a short count
                                // also ends the group loop.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Stops after the last group. Full groups before it fall through to
                            // group++.
                            if (group == lastPropertiesGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Properties nodes are cleared before the event pass. The event pass relies
                    // only on targetNodes, which is now complete.
                    propertiesNodes.clear();
                    Object[] eventElements = eventNodes.elements;
                    long[] eventMetadata = eventNodes.metadata;
                    // Same group-and-slot scan as above, this time over the focus event nodes.
                    int lastEventGroup = eventMetadata.length - 2;
                    if (lastEventGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = eventMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                        ModifierNode eventModifier = (ModifierNode) eventNode;
                                        ModifierNode current = eventModifier.node;
                                        // A detached event node is told Inactive right away, and
                                        // its children are not searched.
                                        if (!current.isAttached) {
                                            eventNode.onFocusEvent(FocusState.Inactive);
                                        } else {
                                            FocusTargetNode focusTarget = null;
                                            NodeStack delegates = null;
                                            // requiresUpdate stays true unless a found target is
                                            // already in targetNodes. aggregated becomes true once
                                            // a second target is found. focusTarget keeps the last
                                            // target seen.
                                            boolean requiresUpdate = true;
                                            boolean aggregated = false;
                                            while (current != null) {
                                                if (current instanceof FocusTargetNode) {
                                                    FocusTargetNode target = (FocusTargetNode) current;
                                                    if (focusTarget != null) {
                                                        // A second target means the event node spans several
                                                        // targets, so its state must be derived from all of
                                                        // them rather than copied from one.
                                                        aggregated = true;
                                                    }
                                                    // The target pass will handle this node anyway. It
                                                    // is marked invalidated so that pass refreshes its
                                                    // event nodes even without a state change, and the
                                                    // direct event here is skipped to avoid telling the
                                                    // node twice.
                                                    if (targetNodes.contains(target)) {
                                                        invalidatedTargets.add(target);
                                                        requiresUpdate = false;
                                                    }
                                                    focusTarget = target;
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (delegates == null) {
                                                                    delegates = new NodeStack(new ModifierNode[16]);
                                                                }
                                                                if (current != null) {
                                                                    delegates.add(current);
                                                                    current = null;
                                                                }
                                                                delegates.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = NodeTraversal.pop(delegates);
                                            }
                                            // Descendants are searched as in the first pass, but
                                            // found targets update focusTarget, aggregated and
                                            // requiresUpdate instead of being collected.
                                            ModifierNode root = eventModifier.node;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            NodeStack branches = new NodeStack(new ModifierNode[16]);
                                            ModifierNode firstChild = root.child;
                                            if (firstChild == null) {
                                                NodeTraversal.addLayoutNodeChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                    NodeTraversal.addLayoutNodeChildren(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.child) {
                                                        if ((branch.kindSet & 0x400) != 0) {
                                                            NodeStack branchDelegates = null;
                                                            while (branch != null) {
                                                                if (branch instanceof FocusTargetNode) {
                                                                    FocusTargetNode target = (FocusTargetNode) branch;
                                                                    if (focusTarget != null) {
                                                                        aggregated = true;
                                                                    }
                                                                    if (targetNodes.contains(target)) {
                                                                        invalidatedTargets.add(target);
                                                                        requiresUpdate = false;
                                                                    }
                                                                    focusTarget = target;
                                                                } else if ((branch.kindSet & 0x400) != 0
                                                                        && branch instanceof DelegatingNode) {
                                                                    ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (branchDelegates == null) {
                                                                                    branchDelegates = new NodeStack(new ModifierNode[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    branchDelegates.add(branch);
                                                                                    branch = null;
                                                                                }
                                                                                branchDelegates.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = NodeTraversal.pop(branchDelegates);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // With several targets the state comes from
                                            // FocusTraversal.getFocusState on the event node. With
                                            // one target the state is that target's own. With none
                                            // it is Inactive. Example: a single target that is
                                            // already in targetNodes sends nothing here, because
                                            // requiresUpdate became false.
                                            if (requiresUpdate) {
                                                eventNode.onFocusEvent(aggregated
                                                        ? FocusTraversal.getFocusState(eventNode)
                                                        : focusTarget != null ? focusTarget.getFocusState() : FocusState.Inactive);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastEventGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared before targets are re-validated, so any event nodes queued during
                    // the target pass show up in the final emptiness check.
                    eventNodes.clear();
                    Object[] targetElements = targetNodes.elements;
                    long[] targetMetadata = targetNodes.metadata;
                    int lastTargetGroup = targetMetadata.length - 2;
                    if (lastTargetGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = targetMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                        // Detached targets are skipped. For an attached one, the
                                        // state is read before and after invalidateFocus.
                                        if (target.isAttached) {
                                            FocusState previousState = target.getFocusState();
                                            target.invalidateFocus();
                                            // Event nodes are refreshed when invalidation changed
                                            // the state, or when the event pass deferred to this
                                            // target. A target with an unchanged state and no
                                            // deferral causes no refresh.
                                            if (previousState != target.getFocusState() || invalidatedTargets.contains(target)) {
                                                FocusTraversal.refreshFocusEventNodes(target);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastTargetGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both target sets are emptied before the owner callback runs, so the callback
                    // always sees them empty.
                    targetNodes.clear();
                    invalidatedTargets.clear();
                    // Runs after all three passes, so the owner is notified only once the sets
                    // have been settled.
                    manager.ownerInvalidation.invoke();
                    // Each check runs after ownerInvalidation, so a node added to any of the three
                    // sets after that set was cleared, during the later passes or the callback,
                    // makes the call throw IllegalStateException.
                    if (!propertiesNodes.isEmpty()) {
                        Debug.throwIllegalState("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.isEmpty()) {
                        Debug.throwIllegalState("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.isEmpty()) {
                        Debug.throwIllegalState("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return EmptyResult.INSTANCE;
                }
                case 7: {
                    androidx.compose.ui.focus.b_2 owner = (androidx.compose.ui.focus.b_2) this.receiver;
                    // Calls c only while f reports FocusState.Inactive; in any other focus state
                    // nothing happens.
                    if (owner.f.getFocusState() == FocusState.Inactive) {
                        owner.c.invoke();
                    }
                    return EmptyResult.INSTANCE;
                }
                case 8: {
                    TextDeltaAccumulator accumulator = (TextDeltaAccumulator) this.receiver;
                    JSONArray content = new JSONArray();
                    // Builds the assistant content from the collected blocks. A text block whose
                    // text is blank is dropped, and every other block, of any type, is kept in its
                    // original order.
                    for (JSONObject block : (ArrayList<JSONObject>) accumulator.toolInputs) {
                        if ("text".equals(block.optString("type"))) {
                            String blockText = block.optString("text");
                            if (StringUtils.isBlank(blockText)) {
                                continue;
                            }
                        }
                        content.put(block);
                    }
                    // The returned text comes from the text buffer, not from the kept text blocks,
                    // so dropping blank blocks does not change it.
                    String text = accumulator.textBuffer.toString();
                    LlmTokenUsage usage = accumulator.tokenUsage;
                    MessageList toolCalls = CollectionHelpersKt.newListBuilder();
                    int length = content.length();
                    // Positions count only the kept blocks, so a generated id reflects the
                    // position after blank text blocks were removed.
                    for (int index = 0; index < length; index++) {
                        JSONObject block = content.optJSONObject(index);
                        if (block != null && "tool_use".equals(block.optString("type"))) {
                            String id = block.optString("id");
                            if (StringUtils.isBlank(id)) {
                                // A missing or blank id is replaced with a generated one, built
                                // from the "anthropic" tag and this position, for example position
                                // 2 for the third kept block.
                                id = ResponseParser.generateToolCallId("anthropic", index);
                            }
                            String name = block.optString("name");
                            Object input = block.opt("input");
                            String arguments;
                            // Turns the input into an argument string. A missing input gives "{}",
                            // a JSON null gives "null", and objects and arrays give their JSON
                            // text. Any other value goes through JSONObject.wrap, and its plain
                            // toString is used when wrap returns null.
                            if (input == null) {
                                arguments = "{}";
                            } else if (input.equals(JSONObject.NULL)) {
                                arguments = "null";
                            } else if (input instanceof JSONObject) {
                                arguments = ((JSONObject) input).toString();
                            } else if (input instanceof JSONArray) {
                                arguments = ((JSONArray) input).toString();
                            } else {
                                Object wrapped = JSONObject.wrap(input);
                                if (wrapped != null) {
                                    arguments = wrapped.toString();
                                    if (arguments == null) {
                                        arguments = input.toString();
                                    }
                                } else {
                                    arguments = input.toString();
                                }
                            }
                            toolCalls.add(new ChatCompletionToolCall(id, name, arguments));
                        }
                    }
                    MessageList builtToolCalls = CollectionHelpersKt.build(toolCalls);
                    JSONObject message = new JSONObject();
                    message.put("role", "assistant");
                    // Re-parses the content text so the message holds its own copy of the array
                    // instead of sharing the one read above.
                    message.put("content", new JSONArray(content.toString()));
                    // Leaves both reasoning fields as empty strings, since this branch collects no
                    // reasoning.
                    return new ChatResponse(text, builtToolCalls, message, "", "", usage);
                }
                case 9: {
                    ChatStreamAccumulator accumulator = (ChatStreamAccumulator) this.receiver;
                    StringBuilder reasoningSummary = accumulator.getReasoningDetailsBuffer();
                    StringBuilder reasoning = accumulator.getDeltaBuffer();
                    StringBuilder reasoningContent = accumulator.getReasoningBuffer();
                    Set entries = accumulator.getToolCallsByIndex().entrySet();
                    // Orders the collected tool calls with SortComparator(20) and not by map
                    // iteration order. The generated ids and the tool_calls array both follow this
                    // order.
                    Iterable sortedEntries = CollectionsKt.sortedWith((Iterable) entries, new SortComparator(20));
                    ArrayList calls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                    int index = 0;
                    for (Object item : sortedEntries) {
                        int nextIndex = index + 1;
                        // index only becomes negative after an int overflow, which is then
                        // reported instead of producing wrong ids.
                        if (index < 0) {
                            CollectionHelpersKt.throwIndexOverflow();
                            throw null;
                        }
                        Map.Entry entry = (Map.Entry) item;
                        MutableToolCallAccumulator call = (MutableToolCallAccumulator) entry.getValue();
                        String id = call.id;
                        if (StringUtils.isBlank(id)) {
                            // A blank id is replaced by one generated from the "openai" tag and
                            // the call's position in sorted order.
                            id = ResponseParser.generateToolCallId("openai", index);
                        }
                        String name = call.name;
                        String arguments = call.arguments.toString();
                        calls.add(new ChatCompletionToolCall(id, name, arguments));
                        index = nextIndex;
                    }
                    String content = accumulator.getContentBuffer().toString();
                    String reasoningContentText = reasoningContent.toString();
                    // reasoning_content is written only when not blank. The one exception: when
                    // reasoning is included, reasoning content was seen, and there is at least one
                    // tool call, it is written as an empty string. Otherwise the key is left out.
                    if (StringUtils.isBlank(reasoningContentText)) {
                        reasoningContentText = null;
                    }
                    if (reasoningContentText == null) {
                        if (accumulator.getIncludeReasoning() && accumulator.getHasReasoningContent() && !calls.isEmpty()) {
                            reasoningContentText = "";
                        } else {
                            reasoningContentText = null;
                        }
                    }
                    String reasoningText = reasoning.toString();
                    ArrayList reasoningDetails = (ArrayList) accumulator.getReasoningDetails();
                    JSONObject message = new JSONObject();
                    message.put("role", "assistant");
                    // Content becomes JSON null only when it is blank and there are tool calls.
                    // Blank content without tool calls stays as the string.
                    if (StringUtils.isBlank(content) && !calls.isEmpty()) {
                        message.put("content", JSONObject.NULL);
                    } else {
                        message.put("content", content);
                    }
                    if (reasoningContentText != null) {
                        message.put("reasoning_content", reasoningContentText);
                    }
                    if (!StringUtils.isBlank(reasoningText)) {
                        message.put("reasoning", reasoningText);
                    }
                    // Each detail is copied by re-parsing its text, so the message does not share
                    // objects with the accumulator's list.
                    if (!reasoningDetails.isEmpty()) {
                        JSONArray details = new JSONArray();
                        for (JSONObject detail : (ArrayList<JSONObject>) reasoningDetails) {
                            details.put(new JSONObject(detail.toString()));
                        }
                        message.put("reasoning_details", details);
                    }
                    // Writes tool_calls only when there is at least one call. Each entry has type
                    // "function" and the arguments exactly as they were accumulated.
                    if (!calls.isEmpty()) {
                        JSONArray toolCallsJson = new JSONArray();
                        for (ChatCompletionToolCall call : (ArrayList<ChatCompletionToolCall>) calls) {
                            JSONObject callJson = new JSONObject();
                            callJson.put("id", call.id);
                            callJson.put("type", "function");
                            JSONObject function = new JSONObject();
                            function.put("name", call.name);
                            function.put("arguments", call.arguments);
                            callJson.put("function", function);
                            toolCallsJson.put(callJson);
                        }
                        message.put("tool_calls", toolCallsJson);
                    }
                    // The displayed reasoning takes the first non-blank of four buffers: the
                    // reasoning buffer, the delta buffer, the reasoning summary buffer, then the
                    // reasoning details buffer. If all four are blank, the last one's text is used
                    // as it is.
                    String displayedReasoning = reasoningContent.toString();
                    if (StringUtils.isBlank(displayedReasoning)) {
                        displayedReasoning = reasoning.toString();
                    }
                    if (StringUtils.isBlank(displayedReasoning)) {
                        displayedReasoning = accumulator.getReasoningSummaryBuffer().toString();
                    }
                    if (StringUtils.isBlank(displayedReasoning)) {
                        displayedReasoning = reasoningSummary.toString();
                    }
                    // The summary always comes from the reasoning details buffer, whichever buffer
                    // the displayed reasoning came from.
                    String summary = reasoningSummary.toString();
                    LlmTokenUsage usage = accumulator.getResponseMeta();
                    return new ChatResponse(content, calls, message, displayedReasoning, summary, usage);
                }
                case 10: {
                    StreamEventAccumulator accumulator = (StreamEventAccumulator) this.receiver;
                    StringBuilder text = accumulator.text;
                    List parts;
                    // Non-blank streamed text takes priority: it becomes a single output_text
                    // part, and any collected output items are then not used for the message.
                    if (!StringUtils.isBlank(text)) {
                        JSONObject part = new JSONObject();
                        part.put("type", "output_text");
                        part.put("text", text.toString());
                        parts = CollectionHelpersKt.listOf(part);
                    } else {
                        parts = accumulator.outputItems;
                    }
                    JSONArray output = new JSONArray();
                    // The assistant message item is added only when there is at least one part, so
                    // an empty stream gives no message entry.
                    if (!parts.isEmpty()) {
                        JSONObject message = new JSONObject();
                        message.put("type", "message");
                        message.put("role", "assistant");
                        JSONArray messageContent = new JSONArray();
                        Iterator iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            messageContent.put(iterator.next());
                        }
                        message.put("content", messageContent);
                        output.put(message);
                    }
                    LinkedHashMap outputItems = accumulator.completedCalls;
                    // Copying into a TreeMap appends completed calls in their keys' natural order,
                    // not in the order they were inserted.
                    Collection orderedItems = new TreeMap<>(outputItems).values();
                    for (Object item : orderedItems) {
                        output.put(item);
                    }
                    // Parsing the assembled output array, with the accumulator's listener,
                    // produces the returned value.
                    return ResponseParser.parseOutputItems(output, accumulator.listener);
                }
                case 11: {
                    SessionHandle handle = (SessionHandle) this.receiver;
                    // Cancels the handle before closing it.
                    handle.cancel();
                    handle.close();
                    return EmptyResult.INSTANCE;
                }
                case 12:
                    ((SessionHandle) this.receiver).reset();
                    return EmptyResult.INSTANCE;
                // Runs the update check with the flags true and false; the next branch differs
                // only in passing true as the second flag.
                case 13:
                    ((ChatViewModel) this.receiver).runUpdateCheck(true, false);
                    return EmptyResult.INSTANCE;
                // Same update check as kind 13, but with both flags set to true.
                case 14:
                    ((ChatViewModel) this.receiver).runUpdateCheck(true, true);
                    return EmptyResult.INSTANCE;
                case 15:
                    ((ChatViewModel) this.receiver).downloadAndInstallUpdate();
                    return EmptyResult.INSTANCE;
                case 16: {
                    kotlinx.coroutines.flow.MutableStateFlow state = ((ChatViewModel) this.receiver).state;
                    Object value;
                    // Retries read-copy-compare until no other writer changed the state in
                    // between. The copy switches the mode to Chat and resets a set of fields. The
                    // two trailing ints of copy$default choose which fields take the passed values
                    // and which keep the current state's.
                    while (!state.compareAndSet(value = state.getValue(),
                            ChatUiState.copy$default((ChatUiState) value, ChatMode.Chat, false, null, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, null, false, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, false, false, false, null, null, null, -2, 8190))) {}
                    return EmptyResult.INSTANCE;
                }
                case 17:
                    ((ChatViewModel) this.receiver).refreshTermuxSetup();
                    return EmptyResult.INSTANCE;
                case 18:
                    ((ChatViewModel) this.receiver).refreshAlpineSetup();
                    return EmptyResult.INSTANCE;
                case 19:
                    ((ChatViewModel) this.receiver).refreshRootSetup();
                    return EmptyResult.INSTANCE;
                case 20:
                    ((ChatViewModel) this.receiver).configureLocalAccessWithRoot();
                    return EmptyResult.INSTANCE;
                case 21: {
                    ChatViewModel viewModel = (ChatViewModel) this.receiver;
                    AnalyticsParam section = new AnalyticsParam("section", "follow_up");
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                    // Reports "replay" when the onboarding is being replayed and "auto" otherwise.
                    String source = ((ChatUiState) state.getValue()).onboardingReplay ? "replay" : "auto";
                    AnalyticsParam[] params = new AnalyticsParam[7];
                    params[0] = section;
                    params[1] = new AnalyticsParam("source", source);
                    Boolean termuxReady = ((ChatUiState) state.getValue()).termuxSetup.isReady();
                    AnalyticsParam termuxParam = new AnalyticsParam("termux_ready", termuxReady);
                    Boolean agentModeAuthorized = ((ChatUiState) state.getValue()).agentMode.isAuthorized();
                    AnalyticsParam agentModeParam = new AnalyticsParam("agent_mode_authorized", agentModeAuthorized);
                    Boolean tavilyConfigured = !StringUtils.isBlank(((ChatUiState) state.getValue()).settings.tavilyApiKey);
                    AnalyticsParam tavilyParam = new AnalyticsParam("tavily_configured", tavilyConfigured);
                    Integer skillCount = ((ChatUiState) state.getValue()).skills.size();
                    AnalyticsParam skillParam = new AnalyticsParam("skill_count", skillCount);
                    Integer mcpServerCount = ((ChatUiState) state.getValue()).mcpServers.size();
                    AnalyticsParam mcpParam = new AnalyticsParam("mcp_server_count", mcpServerCount);
                    params[2] = termuxParam;
                    params[3] = agentModeParam;
                    params[4] = tavilyParam;
                    params[5] = skillParam;
                    params[6] = mcpParam;
                    // The event is tracked before closeOnboarding runs, so the reported values
                    // describe the state as it was before closing.
                    ChatViewModel.trackEvent("onboarding follow up completed", MapFactory.mapOf(params));
                    viewModel.closeOnboarding();
                    return EmptyResult.INSTANCE;
                }
                case 22: {
                    kotlinx.coroutines.flow.MutableStateFlow state = ((ChatViewModel) this.receiver).state;
                    Object value;
                    // Same retry loop as kind 16, but switching the mode to Settings, setting the
                    // onboarding route to Landing, and passing ChatMode.Chat in the fourth
                    // position.
                    while (!state.compareAndSet(value = state.getValue(),
                            ChatUiState.copy$default((ChatUiState) value, ChatMode.Settings, false, OnboardingRoute.Landing,
                            ChatMode.Chat, null, null, null, null, null, null, null, null, false, null, null, null, null,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false, false, false, null, null, null, -30, 7423))) {}
                    return EmptyResult.INSTANCE;
                }
                case 23: {
                    ChatViewModel viewModel = (ChatViewModel) this.receiver;
                    // Launches the effect in the view model's scope and returns right away,
                    // without waiting for the effect to finish.
                    CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new EffectContinuation(viewModel, null, 24), 3);
                    return EmptyResult.INSTANCE;
                }
                case 24: {
                    kotlinx.coroutines.flow.MutableStateFlow state = ((ChatViewModel) this.receiver).state;
                    Object current;
                    ChatUiState uiState;
                    String modelId;
                    EmptyList empty;
                    // The default model is worked out inside the loop, so a retry after a failed
                    // compare reads the fresh state again. If the conversation is "draft" and has
                    // no model, the default model key from the current settings and providers is
                    // filled in.
                    do {
                        current = state.getValue();
                        uiState = (ChatUiState) current;
                        String conversationId = uiState.conversationId;
                        modelId = uiState.modelId;
                        if (conversationId.equals("draft") && StringUtils.isBlank(modelId)) {
                            modelId = ChatViewModel.defaultModelKey(uiState.settings, uiState.providers);
                        }
                        // The empty string and empty lists passed below reset the corresponding
                        // fields, and the model id computed above is written back together with
                        // them.
                        empty = EmptyList.INSTANCE;
                    } while (!state.compareAndSet(current,
                            ChatUiState.copy$default(uiState, null, false, null, null, null, null, null, "", empty, modelId,
                            empty, empty, false, null, null, null, null, false, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                            false, null, null, null, -130817, 8063)));
                    return EmptyResult.INSTANCE;
                }
                // Kinds 25 and 26 both submit with QueueKind.Queue.
                case 25:
                    ((ChatViewModel) this.receiver).submitCurrentMessage(QueueKind.Queue);
                    return EmptyResult.INSTANCE;
                case 26:
                    ((ChatViewModel) this.receiver).submitCurrentMessage(QueueKind.Queue);
                    return EmptyResult.INSTANCE;
                case 27:
                    ((ChatViewModel) this.receiver).closeOnboarding();
                    return EmptyResult.INSTANCE;
                // Submits with QueueKind.Steer rather than Queue.
                case 28:
                    ((ChatViewModel) this.receiver).submitCurrentMessage(QueueKind.Steer);
                    return EmptyResult.INSTANCE;
                default:
                    ((ChatViewModel) this.receiver).startNewChat();
                    return EmptyResult.INSTANCE;
            }
        } catch (Throwable error) {
            // Passes the original Throwable on unchanged, so callers see the same exception type
            // that the branch threw.
            throw rethrow(error);
        }
    }
}
