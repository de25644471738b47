/*
 * Dispatches two-argument calls to one of seventeen behaviours chosen by an integer kind fixed at
 * construction, each reading the two captured objects its own way. Kind 0 runs a compare-and-set
 * loop over the ChatViewModel's MutableStateFlow to move a user message to another branch, and
 * saves the session only on the pass whose write succeeds. Kind 9 adds a model name to, or removes
 * one from, the list held by a ProviderConfigEditor, then reports a snapshot through a callback.
 * The other kinds take a composer plus an Integer. They either hand their captured values to a
 * named function or build a settings section in place: provider selector, language, theme, app
 * data, virtual displays, or name and prompt fields.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.baimoqilin.aether.R;

import app.agent.AgentModeDisplayInfo;
import app.agent.AppLanguage;
import app.agent.AppThemeMode;
import app.agent.ProviderType;
import app.agent.TextHelpers;
import app.agent.VirtualDisplayState;
import app.theme.AetherColors;
import app.theme.AetherTypographyKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What lambdaArg1 and lambdaArg2 hold depends entirely on lambdaKind, since every branch of g
 * casts them to different types; pairing a kind with the wrong values fails with
 * ClassCastException on the first call, not at construction.
 */
public final class LambdaDispatcher implements d9.e_2 {

    /**
     * Selects the branch taken in g; 0 to 15 each have a case, and every other value, negative
     * ones included, falls to the default case, which reads the pair as an AppThemeMode and
     * content.
     */
    public final int lambdaKind;

    /**
     * First captured value, cast per kind: a ChatSession for kind 0, a ProviderConfigEditor for
     * kind 9, the d9.a_2 action for kind 1.
     */
    public final Object lambdaArg1;

    /**
     * Second captured value, cast per kind: the ChatViewModel for kinds 0 and 1, the label string
     * for kind 8, the onChange callback for kind 9.
     */
    public final Object lambdaArg2;

    /**
     * index is accepted but not stored, so two instances that differ only in index behave the
     * same.
     */
    public LambdaDispatcher(int index, int kind, Object arg1, Object arg2) {
        this.lambdaKind = kind;
        this.lambdaArg1 = arg1;
        this.lambdaArg2 = arg2;
    }

    /**
     * Sets the same three fields as the four-argument form, taking its arguments in the order
     * first value, kind, second value.
     */
    public LambdaDispatcher(Object arg1, int kind, Object arg2) {
        this.lambdaKind = kind;
        this.lambdaArg1 = arg1;
        this.lambdaArg2 = arg2;
    }

    /**
     * Always builds kind 1 and stores the arguments crosswise: action goes to lambdaArg1 and
     * chatViewModel to lambdaArg2, which is the order case 1 reads them back in; flags is not
     * stored.
     */
    public LambdaDispatcher(ChatViewModel chatViewModel, d9.a_2 action, int flags) {
        this.lambdaKind = 1;
        this.lambdaArg2 = chatViewModel;
        this.lambdaArg1 = action;
    }

    /**
     * The arguments differ by kind: kind 0 gets a message id and an Integer offset, kind 9 gets a
     * model string and a Boolean, and all other kinds get a composer and an Integer. Branches that
     * break instead of returning reach the final return, so every kind yields o8.o_2.a.
     */
    @Override
    public final Object g(Object first, Object second) {
        switch (this.lambdaKind) {
            case 0: {
                // Switches the branch shown after a user message by the given offset.
                ChatSession chatSession = (ChatSession) this.lambdaArg1;
                ChatViewModel chatViewModel = (ChatViewModel) this.lambdaArg2;
                // Both arguments are cast before any other check, so a wrong type fails here;
                // offset is unboxed from Integer, and a null second raises NullPointerException.
                String messageId = (String) first;
                int offset = (Integer) second;
                e9.k.e("messageId", messageId);
                // A null session makes the whole case a no-op: the view model's state is neither
                // read nor written.
                if (chatSession != null) {
                    String sessionId = chatSession.id;
                    e9.k.e("sessionId", sessionId);
                    // While generationJobs.isActive reports this session, no branch switch is
                    // attempted and nothing is saved.
                    if (!chatViewModel.generationJobs.isActive(sessionId)) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = chatViewModel.state;
                        int updated = 0;
                        ChatSession updatedSession = null;
                        // Optimistic update loop: each pass reads the current ChatUiState, derives
                        // a new one and tries compareAndSet. If another writer replaced the value
                        // in between, compareAndSet fails and the pass repeats from a fresh read.
                        while (true) {
                            Object expected = stateFlow.getValue();
                            ChatUiState chatState = (ChatUiState) expected;
                            List sessions = chatState.sessions;
                            Iterator iterator = sessions.iterator();
                            // Linear search for the session by id, compared with e9.k.a.
                            // sessionIndex ends as the position of the first hit, or -1 when none
                            // matches; then chatState stays the value just read and compareAndSet
                            // writes it back unchanged.
                            int sessionIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    sessionIndex = -1;
                                    break;
                                }
                                if (e9.k.a(((ChatSession) iterator.next()).id, sessionId)) {
                                    break;
                                }
                                sessionIndex++;
                            }
                            if (sessionIndex >= 0) {
                                ChatSession current = (ChatSession) sessions.get(sessionIndex);
                                List messages = current.messages;
                                e9.k.e("messages", messages);
                                // With offset 0 the branch search is skipped and messages keeps
                                // current.messages, so the update block below still runs whenever
                                // that value is non-null.
                                if (offset != 0) {
                                    // The message is looked up in
                                    // ComposeHelpers.normalizeBranches(messages), not in the raw
                                    // list. It must match by id and have role User; any other
                                    // match leaves messages null and the state unchanged.
                                    List flat = ComposeHelpers.normalizeBranches(messages);
                                    Iterator messageIterator = flat.iterator();
                                    int messageIndex = 0;
                                    while (true) {
                                        if (!messageIterator.hasNext()) {
                                            messageIndex = -1;
                                            break;
                                        }
                                        ChatMessage message = (ChatMessage) messageIterator.next();
                                        if (e9.k.a(message.id, messageId) && message.role == MessageSender.User) {
                                            break;
                                        }
                                        messageIndex++;
                                    }
                                    ChatBranchGroup group;
                                    List branches;
                                    // A matching user message can switch only if its branchGroup
                                    // is set and its branches list is non-empty; otherwise
                                    // messages becomes null.
                                    if (messageIndex >= 0 && (group = ((ChatMessage) flat.get(messageIndex)).branchGroup) != null
                                            && !(branches = group.branches).isEmpty()) {
                                        // selected is computed by g9.a_2.n from
                                        // group.selectedIndex, 0 and ha.d_2.A(branches). It is the
                                        // slot overwritten on the next line.
                                        int selected = g9.a_2.n(group.selectedIndex, 0, ha.d_2.A(branches));
                                        // Before any move, ComposeHelpers.replaceAt overwrites the
                                        // slot at selected with p8.m_2.a0(flat, messageIndex)
                                        // after clearFirstMessageIndicators. The target index and
                                        // the new group below therefore use newBranches, not the
                                        // original branches.
                                        List newBranches = ComposeHelpers.replaceAt(branches, selected,
                                                ComposeHelpers.clearFirstMessageIndicators(p8.m_2.a0(flat, messageIndex)));
                                        // The raw candidate is selected + offset, e.g. 1 + (-1) =
                                        // 0 when stepping back from the second branch; it is then
                                        // passed through g9.a_2.n with 0 and
                                        // ha.d_2.A(newBranches).
                                        int target = g9.a_2.n(selected + offset, 0, ha.d_2.A(newBranches));
                                        List targetBranch;
                                        // A move happens only if target differs from selected and
                                        // the branch at target holds messages. An equal target or
                                        // an empty branch sets messages to null, which leaves the
                                        // session untouched and skips the save.
                                        if (target != selected && !(targetBranch = (List) newBranches.get(target)).isEmpty()) {
                                            // newGroup records target as its selected index
                                            // together with newBranches, so the slot just
                                            // overwritten at selected travels inside it.
                                            ChatBranchGroup newGroup = new ChatBranchGroup(target, newBranches);
                                            // rebuilt keeps the target branch in order; only its
                                            // first element is replaced, by a ChatMessage.copy
                                            // built with newGroup, and later elements are added as
                                            // they are.
                                            ArrayList rebuilt = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(targetBranch, 10));
                                            Iterator branchIterator = targetBranch.iterator();
                                            int position = 0;
                                            while (branchIterator.hasNext()) {
                                                Object item = branchIterator.next();
                                                int nextPosition = position + 1;
                                                // position starts at 0 and rises by one per element,
                                                // so it turns negative only after int overflow. That
                                                // path calls ha.d_2.Q() and then throw null, which
                                                // raises NullPointerException if Q returns.
                                                if (position < 0) {
                                                    ha.d_2.Q();
                                                    throw null;
                                                }
                                                ChatMessage branchMessage = (ChatMessage) item;
                                                if (position == 0) {
                                                    branchMessage = ChatMessage.copy(branchMessage, null, null, 0L, null, null, null,
                                                            newGroup, null, 16127);
                                                }
                                                rebuilt.add(branchMessage);
                                                position = nextPosition;
                                            }
                                            // The new message list is p8.m_2.o0 applied to
                                            // p8.m_2.t0(flat, messageIndex) and rebuilt; the raw
                                            // list read from the session is not used on this path.
                                            messages = p8.m_2.o0(p8.m_2.t0(flat, messageIndex), rebuilt);
                                        } else {
                                            messages = null;
                                        }
                                    } else {
                                        messages = null;
                                    }
                                }
                                // A non-null list goes back through ChatViewModel.withMessages.
                                // newSessions is the ArrayList from p8.m_2.x0(sessions) with only
                                // sessionIndex replaced, and ChatUiState.copy receives it.
                                if (messages != null) {
                                    updatedSession = ChatViewModel.withMessages(messages, current);
                                    ArrayList newSessions = p8.m_2.x0(sessions);
                                    newSessions.set(sessionIndex, updatedSession);
                                    chatState = ChatUiState.copy(chatState, null, false, null, null, newSessions, null, null, null, null, null, null,
                                            null, false, null, null, null, null, false, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, false, false, false, false, null, null, null, -33,
                                            8191);
                                    // updated and updatedSession are set only here, and after the
                                    // write they decide whether saveSession runs.
                                    updated = 1;
                                }
                            }
                            // saveSession runs only on the pass whose compareAndSet succeeds. The
                            // loop ends on the first successful write, including one where
                            // chatState was left as read.
                            if (stateFlow.compareAndSet(expected, chatState)) {
                                if (updated != 0 && updatedSession != null) {
                                    chatViewModel.saveSession(null, updatedSession, false);
                                }
                                break;
                            }
                        }
                    }
                }
                // Kind 0 returns o8.o_2.a on every path, whether or not the state changed.
                return o8.o_2.a;
            }
            case 1: {
                // Passes the view model and action to ChatScreens.ChatHost, in the order the
                // ChatViewModel constructor stored them. second is cast to Integer and getClass is
                // called on it, so a non-Integer throws ClassCastException and null throws
                // NullPointerException; its value is then ignored, and p0.d_2.Y(1) is passed
                // instead.
                ChatViewModel chatViewModel = (ChatViewModel) this.lambdaArg2;
                d9.a_2 action = (d9.a_2) this.lambdaArg1;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                ChatScreens.ChatHost(chatViewModel, action, composer, p0.d_2.Y(1));
                break;
            }
            case 2: {
                // Kind 2 passes its captured modifier and action to ChatControls.ActionButton; as
                // in kind 1, the incoming Integer is only type-checked.
                b1.q_2 modifier = (b1.q_2) this.lambdaArg1;
                d9.a_2 action = (d9.a_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                ChatControls.ActionButton(modifier, action, composer, p0.d_2.Y(1));
                break;
            }
            case 3: {
                // Kind 3 forwards a string and a j2.f_2 value to AgentDisplayUiKt.InfoPanel.
                String text = (String) this.lambdaArg1;
                j2.f_2 annotated = (j2.f_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                AgentDisplayUiKt.InfoPanel(text, annotated, composer, p0.d_2.Y(1));
                break;
            }
            case 4: {
                // Kind 4 casts the modifier and composer to b1.Modifier and p0.Composer before
                // calling AgentDisplayUiKt.SectionHeader, unlike the other forwarding kinds.
                String text = (String) this.lambdaArg1;
                b1.q_2 modifier = (b1.q_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                AgentDisplayUiKt.SectionHeader(text, (b1.Modifier) modifier, (p0.Composer) composer, p0.d_2.Y(1));
                break;
            }
            case 5: {
                // Kinds 5 and 7 and the default kind pass p0.d_2.Y(49) where the others pass
                // p0.d_2.Y(1); here the catalog item and modifier go to
                // SurfaceScreens.ModelCatalogCard.
                app.agent.ModelCatalogInfo item = (app.agent.ModelCatalogInfo) this.lambdaArg1;
                b1.q_2 modifier = (b1.q_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                SurfaceScreens.ModelCatalogCard(item, modifier, composer, p0.d_2.Y(49));
                break;
            }
            case 6: {
                // Kind 6 hands a MarkdownSourceText and a MarkdownFadeSpan to
                // ColumnLayoutKt.CodeBlock.
                MarkdownSourceText sourceText = (MarkdownSourceText) this.lambdaArg1;
                MarkdownFadeSpan fadeSpan = (MarkdownFadeSpan) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                ColumnLayoutKt.CodeBlock(sourceText, fadeSpan, composer, p0.d_2.Y(1));
                break;
            }
            case 7: {
                // Kind 7 pairs a MarkdownMediaLayout with x0.a_2 content for
                // MarkdownViews.MediaBlock.
                MarkdownMediaLayout mediaLayout = (MarkdownMediaLayout) this.lambdaArg1;
                x0.a_2 content = (x0.a_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                MarkdownViews.MediaBlock(mediaLayout, content, composer, p0.d_2.Y(49));
                break;
            }
            case 8: {
                // Kind 8 is the only forwarding kind that passes lambdaArg1 uncast, so
                // ContentViews.ContentView receives it as Object; only the label is cast.
                String label = (String) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                int changedFlags = p0.d_2.Y(1);
                ContentViews.ContentView(this.lambdaArg1, label, composer, changedFlags);
                break;
            }
            case 9: {
                // Kind 9 toggles one model name in the editor: first is the name and second the
                // checked flag.
                ProviderConfigEditor providerConfigEditor = (ProviderConfigEditor) this.lambdaArg1;
                d9.c_2 onChange = (d9.c_2) this.lambdaArg2;
                String model = (String) first;
                boolean checked = (Boolean) second;
                e9.k.e("model", model);
                // Both adding and removing use m9.i_2.M0(model).toString() as the key, not model
                // itself.
                String trimmed = m9.i_2.M0(model).toString();
                List models;
                // When checked, the key is added via p8.m_2.p0 to providerConfigEditor.models(),
                // then filterNonEmpty runs over the result. When unchecked, every model for which
                // e9.k.a(item, trimmed) is false is kept in order, and filterNonEmpty is not
                // applied.
                if (checked) {
                    models = ProviderFormComposables.filterNonEmpty(p8.m_2.p0(providerConfigEditor.models(), trimmed));
                } else {
                    Iterable iterable = providerConfigEditor.models();
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : iterable) {
                        if (!e9.k.a(item, trimmed)) {
                            remaining.add(item);
                        }
                    }
                    models = remaining;
                }
                // modelsState is written first, so snapshot() runs after it already holds the new
                // list, and its result is passed to onChange.j.
                providerConfigEditor.modelsState.setValue(models);
                onChange.j(providerConfigEditor.snapshot());
                break;
            }
            case 10: {
                ProviderType providerSpec = (ProviderType) this.lambdaArg1;
                ProviderConfigEditor providerConfigEditor = (ProviderConfigEditor) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                // Composing kinds 10 to 15 share this check. When the low two bits of the Integer
                // equal 2 (2, 6 or 10, for example) and composer.D() is true, only composer.R()
                // runs and nothing is built; any other value, such as 3 or 4, goes to the body.
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The selector's title comes from R.string.provider_form_request_format, its
                    // current value is providerSpec.displayName, and its choices are
                    // ProviderType.OPTIONS.
                    String title = s1.c_2.X(R.string.provider_form_request_format, composer);
                    String currentValue = providerSpec.displayName;
                    w8.b_2 options = ProviderType.OPTIONS;
                    // A new callback is created only when composer.f(providerConfigEditor) is true
                    // or composer.M() returns p0.l_2.a, and is then handed to composer.h0.
                    // Otherwise the object from composer.M() is reused, so the DelegateCallback is
                    // not rebuilt on every pass.
                    boolean changed = composer.f(providerConfigEditor);
                    Object remembered = composer.M();
                    if (changed || remembered == p0.l_2.a) {
                        // Built with the current editor, ProviderConfigEditor.class, the name
                        // applyProviderDefaults and its signature string.
                        DelegateCallback reference = new DelegateCallback(1, providerConfigEditor, ProviderConfigEditor.class,
                                "applyProviderDefaults",
                                "applyProviderDefaults(Lcom/example/aether/data/LlmProvider;)V", 0, 0, 0);
                        composer.h0(reference);
                        remembered = reference;
                    }
                    // The cached object is cast through e9.i_2 to d9.c_2, so a cached value of
                    // another type fails here with ClassCastException.
                    ProviderFormComposables.providerSelector(title, currentValue, options, (d9.c_2) (e9.i_2) remembered, composer, 0);
                }
                return o8.o_2.a;
            }
            case 11: {
                AppLanguage selectedLanguage = (AppLanguage) this.lambdaArg1;
                d9.c_2 onSelect = (d9.c_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String title = s1.c_2.X(R.string.settings_language, composer);
                    String description = s1.c_2.X(R.string.settings_language_description, composer);
                    String currentLabel = SettingsScreens.languageLabel(selectedLanguage, composer);
                    // In every case of g, each composer.X(...) is followed on the same path by
                    // composer.q(false), and each composer.b0() by composer.q(true); here the pair
                    // brackets the option loop.
                    composer.X(478404317);
                    kotlin.collections.AbstractList entries = AppLanguage.ENTRIES;
                    ArrayList options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                    // One SelectionOption per AppLanguage.ENTRIES element, in entry order;
                    // isSelected is true only for the entry identical (==) to selectedLanguage.
                    for (AppLanguage language : (Iterable<AppLanguage>) entries) {
                        String key = language.key;
                        String label = SettingsScreens.languageLabel(language, composer);
                        int ordinal = language.ordinal();
                        int groupKey;
                        int subtitleRes;
                        // The subtitle is chosen by ordinal: 0 takes the English-interface string
                        // and 1 the Simplified-Chinese-interface string, each with its own group
                        // key. Any other ordinal throws through TextHelpers.unexpectedBranch, so a
                        // new language entry needs a new branch here.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw TextHelpers.unexpectedBranch(composer, -317817363, false);
                            }
                            groupKey = -317812932;
                            subtitleRes = R.string.settings_language_simplified_chinese_interface;
                        } else {
                            groupKey = -317816079;
                            subtitleRes = R.string.settings_language_english_interface;
                        }
                        String subtitle = TextHelpers.groupedString(composer, groupKey, subtitleRes, composer, false);
                        boolean isSelected = language == selectedLanguage;
                        // The bitwise | evaluates both composer.f(onSelect) and
                        // composer.d(ordinal) on every iteration, unlike ||. The DispatchLambda of
                        // kind 12 is rebuilt when either is true or composer.M() returns p0.l_2.a.
                        boolean changed = composer.f(onSelect) | composer.d(language.ordinal());
                        Object remembered = composer.M();
                        if (changed || remembered == p0.l_2.a) {
                            remembered = new DispatchLambda(onSelect, 12, language);
                            composer.h0(remembered);
                        }
                        d9.a_2 onClick = (d9.a_2) remembered;
                        // onClick::a is a method reference bound to the object cached for this
                        // entry, giving SelectionOption its callback.
                        options.add(new SelectionOption(key, label, subtitle, isSelected, onClick::a));
                    }
                    composer.q(false);
                    ComposeHelpers.LabeledSelection(title, description, currentLabel, options, composer, 0);
                }
                return o8.o_2.a;
            }
            case 12: {
                AppThemeMode selectedTheme = (AppThemeMode) this.lambdaArg1;
                d9.c_2 onSelect = (d9.c_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String title = s1.c_2.X(R.string.settings_theme, composer);
                    String description = s1.c_2.X(R.string.settings_theme_description, composer);
                    String currentLabel = SettingsScreens.themeLabel(selectedTheme, composer);
                    composer.X(-1450511710);
                    kotlin.collections.AbstractList entries = AppThemeMode.ENTRIES;
                    ArrayList options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (AppThemeMode theme : (Iterable<AppThemeMode>) entries) {
                        String key = theme.key;
                        String label = SettingsScreens.themeLabel(theme, composer);
                        int ordinal = theme.ordinal();
                        String subtitle;
                        int groupKey;
                        int subtitleRes;
                        // Theme subtitles follow ordinals 0, 1 and 2 as system, light and dark;
                        // the dark path passes its group key and string directly, and any other
                        // ordinal throws through TextHelpers.unexpectedBranch.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw TextHelpers.unexpectedBranch(composer, -1727686933, false);
                                }
                                subtitle = TextHelpers.groupedString(composer, -1727680487, R.string.settings_dark_theme_subtitle,
                                        composer, false);
                            } else {
                                groupKey = -1727683046;
                                subtitleRes = R.string.settings_light_theme_subtitle;
                                subtitle = TextHelpers.groupedString(composer, groupKey, subtitleRes, composer, false);
                            }
                        } else {
                            groupKey = -1727685669;
                            subtitleRes = R.string.settings_system_theme_subtitle;
                            subtitle = TextHelpers.groupedString(composer, groupKey, subtitleRes, composer, false);
                        }
                        boolean isSelected = theme == selectedTheme;
                        boolean changed = composer.f(onSelect) | composer.d(theme.ordinal());
                        Object remembered = composer.M();
                        if (changed || remembered == p0.l_2.a) {
                            // Theme options build a DispatchLambda of kind 9 where language
                            // options use kind 12; otherwise the option wiring matches the
                            // language section.
                            remembered = new DispatchLambda(onSelect, 9, theme);
                            composer.h0(remembered);
                        }
                        d9.a_2 onClick = (d9.a_2) remembered;
                        options.add(new SelectionOption(key, label, subtitle, isSelected, onClick::a));
                    }
                    composer.q(false);
                    ComposeHelpers.LabeledSelection(title, description, currentLabel, options, composer, 0);
                }
                return o8.o_2.a;
            }
            case 13: {
                d9.a_2 onImport = (d9.a_2) this.lambdaArg1;
                d9.a_2 onExport = (d9.a_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Kind 13 builds the app-data section. composer.b0() opens a node whose
                    // measure policy, locals, key hash and modifier (built with padding 16) are
                    // set through p0.d_2.U. The title, description and two SecondaryButtons
                    // follow, and the closing composer.q(true) matches that b0.
                    float padding = 16;
                    b1.n_2 modifier = b1.n_2.a;
                    b1.q_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                    x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                    int keyHash = composer.P;
                    p0.f1_2 locals = composer.m();
                    b1.q_2 materialized = b1.a_2.c(padded, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 constructor = a2.k.b;
                    composer.b0();
                    // composer.O decides whether composer.l(constructor) or composer.k0() runs
                    // before the node's properties are written.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnPolicy, composer);
                    p0.d_2.U(a2.k.e, locals, composer);
                    a2.i_2 setKeyHash = a2.k.g;
                    // keyHash, read from composer.P, goes to p4.e_2.k only when composer.O is true
                    // or composer.M() does not match it under e9.k.a.
                    if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                        p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materialized, composer);
                    String title = s1.c_2.X(R.string.settings_app_data, composer);
                    p0.e2_2 typographyLocal = m0.g4.a;
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
                    m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 65530);
                    String description = TextHelpers.spacedString(modifier, 6, composer, R.string.settings_app_data_description,
                            composer);
                    j2.i0 bodyStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                    m0.c4_2.b(description, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 65530);
                    // Both buttons take the same full-row modifier, built by c_2.c(modifier,
                    // 1.0F), and use onImport and onExport as captured. spacedString gets padding
                    // (16) for the import label and 10 for the export label.
                    ComposeHelpers.SecondaryButton(TextHelpers.spacedString(modifier, padding, composer, R.string.settings_import_app_data,
                            composer), onImport, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, composer, 384, 8);
                    ComposeHelpers.SecondaryButton(TextHelpers.spacedString(modifier, 10, composer, R.string.settings_export_app_data,
                            composer), onExport, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, composer, 384, 8);
                    composer.q(true);
                }
                return o8.o_2.a;
            }
            case 14: {
                // Kind 14 builds the virtual-display section from a VirtualDisplayState: title,
                // status line, optional statusText, the list of visible displays, and a stop
                // button wired to onStop.
                VirtualDisplayState displayState = (VirtualDisplayState) this.lambdaArg1;
                d9.a_2 onStop = (d9.a_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                int changedFlags = (Integer) second;
                b1.g_2 start = b1.b_2.U;
                if ((changedFlags & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    float padding = 16;
                    b1.n_2 modifier = b1.n_2.a;
                    b1.q_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                    x.t_2 columnPolicy = x.s_2.a(x.j_2.c, start, composer, 0);
                    int keyHash = composer.P;
                    p0.f1_2 locals = composer.m();
                    b1.q_2 materialized = b1.a_2.c(padded, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 constructor = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    a2.i_2 setMeasurePolicy = a2.k.f;
                    p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
                    a2.i_2 setLocals = a2.k.e;
                    p0.d_2.U(setLocals, locals, composer);
                    a2.i_2 setKeyHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                        p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    a2.i_2 setModifier = a2.k.d;
                    p0.d_2.U(setModifier, materialized, composer);
                    String title = s1.c_2.X(R.string.settings_virtual_display, composer);
                    p0.e2_2 typographyLocal = m0.g4.a;
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
                    m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 65530);
                    float smallGap = 6;
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                    boolean active = displayState.active;
                    List displays = displayState.displays;
                    String status;
                    if (active) {
                        composer.X(2096164075);
                        Object displayId = displayState.displayId;
                        // An active display formats settings_agent_mode_display_active with
                        // displayId (or "-" when it is null), width and height; an inactive one
                        // uses the no-virtual-display string from TextHelpers.replaceGroupString.
                        status = s1.c_2.Y(R.string.settings_agent_mode_display_active,
                                new Object[]{displayId == null ? "-" : displayId, displayState.width, displayState.height}, composer);
                        composer.q(false);
                    } else {
                        status = TextHelpers.replaceGroupString(composer, 2096505013, R.string.settings_agent_mode_no_virtual_display,
                                composer, false);
                    }
                    j2.i0 bodyStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                    m0.c4_2.b(status, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 65530);
                    // statusText gets its own gap and text only when m9.i_2.u0 returns false for
                    // it; otherwise only the X(2097229700) and q(false) pair runs.
                    if (!m9.i_2.u0(displayState.statusText)) {
                        composer.X(2096834729);
                        x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                        String statusText = displayState.statusText;
                        j2.i0 statusStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                        m0.c4_2.b(statusText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                                statusStyle, composer, 0, 3120, 55290);
                        composer.q(false);
                    } else {
                        composer.X(2097229700);
                        composer.q(false);
                    }
                    float sectionGap = 12;
                    String listTitle = TextHelpers.spacedString(modifier, sectionGap, composer, R.string.settings_visible_displays,
                            composer);
                    j2.i0 listTitleStyle = ((m0.f4_2) composer.k(typographyLocal)).n;
                    m0.c4_2.b(listTitle, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            listTitleStyle, composer, 0, 0, 65530);
                    float itemGap = 8;
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, itemGap), composer);
                    // An empty displays list shows settings_no_visible_displays; otherwise a
                    // column built with x.g_2(8) holds one card per display.
                    if (displays.isEmpty()) {
                        composer.X(2097641783);
                        String emptyText = s1.c_2.X(R.string.settings_no_visible_displays, composer);
                        j2.i0 emptyStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                        m0.c4_2.b(emptyText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                emptyStyle, composer, 0, 0, 65530);
                        composer.q(false);
                    } else {
                        composer.X(2097964214);
                        x.t_2 listPolicy = x.s_2.a(new x.g_2(itemGap), start, composer, 6);
                        int listKeyHash = composer.P;
                        p0.f1_2 listLocals = composer.m();
                        b1.q_2 listModifier = b1.a_2.c(modifier, composer);
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        p0.d_2.U(setMeasurePolicy, listPolicy, composer);
                        p0.d_2.U(setLocals, listLocals, composer);
                        if (composer.O || !e9.k.a(composer.M(), listKeyHash)) {
                            p4.e_2.k(listKeyHash, composer, listKeyHash, setKeyHash);
                        }
                        p0.d_2.U(setModifier, listModifier, composer);
                        composer.X(-1046414421);
                        // Each display becomes a row inside a card with corner radius 14. Its
                        // background is i1.x_2.b(0.78F, ...) of a color from m0.h0_2.a when
                        // isAetherDisplay is set, and AetherColors cardBackground otherwise.
                        for (AgentModeDisplayInfo display : (List<AgentModeDisplayInfo>) displays) {
                            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            float cornerRadius = 14;
                            b1.q_2 clipped = ha.d_2.l(fullWidth, c0.e_2.a(cornerRadius));
                            long background;
                            if (display.isAetherDisplay) {
                                composer.X(-1745504810);
                                background = i1.x_2.b(0.78F, ((m0.f0_2) composer.k(m0.h0_2.a)).c);
                                composer.q(false);
                            } else {
                                composer.X(-1745367356);
                                composer.q(false);
                                background = AetherColors.current().cardBackground;
                            }
                            b1.q_2 card = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(clipped,
                                    background, i1.s_2.a), cornerRadius, sectionGap);
                            b1.h_2 centerVertically = b1.b_2.S;
                            x.q0_2 rowPolicy = x.p0_2.a(x.j_2.a, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            p0.f1_2 rowLocals = composer.m();
                            b1.q_2 rowModifier = b1.a_2.c(card, composer);
                            a2.l_2.a.getClass();
                            a2.j_2 rowConstructor = a2.k.b;
                            composer.b0();
                            if (composer.O) {
                                composer.l(rowConstructor);
                            } else {
                                composer.k0();
                            }
                            a2.i_2 rowSetMeasurePolicy = a2.k.f;
                            p0.d_2.U(rowSetMeasurePolicy, rowPolicy, composer);
                            a2.i_2 rowSetLocals = a2.k.e;
                            p0.d_2.U(rowSetLocals, rowLocals, composer);
                            a2.i_2 rowSetKeyHash = a2.k.g;
                            if (composer.O || !e9.k.a(composer.M(), rowKeyHash)) {
                                p4.e_2.k(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            a2.i_2 rowSetModifier = a2.k.d;
                            p0.d_2.U(rowSetModifier, rowModifier, composer);
                            // The text column takes layout weight 1.0F through
                            // LayoutWeightElement. A weight of zero or less throws
                            // IllegalArgumentException, and one above Float.MAX_VALUE is capped to
                            // it, so a changed weight must stay positive.
                            if (!(1.0F > 0.0)) {
                                String message = TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                                    : Float.MAX_VALUE, true);
                            x.t_2 textColumnPolicy = x.s_2.a(x.j_2.c, start, composer, 0);
                            int textKeyHash = composer.P;
                            p0.f1_2 textLocals = composer.m();
                            b1.q_2 textModifier = b1.a_2.c(element, composer);
                            composer.b0();
                            if (composer.O) {
                                composer.l(rowConstructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(rowSetMeasurePolicy, textColumnPolicy, composer);
                            p0.d_2.U(rowSetLocals, textLocals, composer);
                            if (composer.O || !e9.k.a(composer.M(), textKeyHash)) {
                                p4.e_2.k(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                            }
                            p0.d_2.U(rowSetModifier, textModifier, composer);
                            String idLabel = s1.c_2.Y(R.string.agent_mode_display_id, new Object[]{display.displayId}, composer);
                            j2.i0 idStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                            m0.c4_2.b(idLabel, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    idStyle, composer, 0, 0, 65530);
                            composer.X(-1333776611);
                            String name = display.name;
                            // A name for which m9.i_2.u0 is true is replaced by the
                            // settings_unnamed_display string before the detail parts are built.
                            if (m9.i_2.u0(name)) {
                                name = s1.c_2.X(R.string.settings_unnamed_display, composer);
                            }
                            composer.q(false);
                            // Three parts: the name; width and height joined by string
                            // concatenation (width 1080 and height 2400 give 1080 x 2400); and the
                            // literal Aether for Aether displays, an empty string otherwise. Parts
                            // for which m9.i_2.u0 is true are dropped before p8.m_2.j0 combines
                            // the rest with the middle-dot separator.
                            Iterable parts = ha.d_2.E(new String[]{name, display.width + " x " + display.height,
                                    display.isAetherDisplay ? "Aether" : ""});
                            ArrayList visibleParts = new ArrayList<>();
                            for (Object part : parts) {
                                if (!m9.i_2.u0((String) part)) {
                                    visibleParts.add(part);
                                }
                            }
                            String details = p8.m_2.j0(visibleParts, " \u00b7 ", null, null, null, 62);
                            j2.i0 detailsStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                            m0.c4_2.b(details, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                    detailsStyle, composer, 0, 3120, 55290);
                            // These two q(true) calls close the text column and then the row.
                            // After the loop, q(false), q(true) and q(false) close the
                            // X(-1046414421) group, the list column and the X(2097964214) group.
                            composer.q(true);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    }
                    // The stop button is built on every pass and receives onStop and
                    // displayState.active; the composer.q(true) after it closes the outer column.
                    ComposeHelpers.ActionButton(TextHelpers.spacedString(modifier, padding, composer,
                            R.string.settings_stop_virtual_display, composer), onStop,
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), displayState.active, composer, 384, 0);
                    composer.q(true);
                }
                return o8.o_2.a;
            }
            case 15: {
                // Kind 15 shows name and prompt text fields backed by two p0.v0_2 states. Each
                // setter is a StateSetter, built with 12 for the name and 13 for the prompt, and
                // is rebuilt only when composer.f reports its state changed or composer.M()
                // returns p0.l_2.a.
                p0.v0_2 nameState = (p0.v0_2) this.lambdaArg1;
                p0.v0_2 promptState = (p0.v0_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String nameLabel = s1.c_2.X(R.string.settings_name, composer);
                    p2.w_2 nameValue = (p2.w_2) nameState.getValue();
                    boolean nameChanged = composer.f(nameState);
                    Object nameSetter = composer.M();
                    // empty holds p0.l_2.a once, so both cache checks compare against the same
                    // value.
                    p0.p0_2 empty = p0.l_2.a;
                    if (nameChanged || nameSetter == empty) {
                        nameSetter = new StateSetter(nameState, 12);
                        composer.h0(nameSetter);
                    }
                    ComposeHelpers.LabeledTextField(nameLabel, nameValue, 0, null, (d9.c_2) nameSetter, composer, 0, 12);
                    ComposeHelpers.VerticalSpacer(0, composer);
                    String promptLabel = s1.c_2.X(R.string.settings_prompt, composer);
                    p2.w_2 promptValue = (p2.w_2) promptState.getValue();
                    boolean promptChanged = composer.f(promptState);
                    Object promptSetter = composer.M();
                    if (promptChanged || promptSetter == empty) {
                        promptSetter = new StateSetter(promptState, 13);
                        composer.h0(promptSetter);
                    }
                    // The prompt field differs from the name field in its third argument (4
                    // against 0) and its trailing values (384, 8 against 0, 12);
                    // ComposeHelpers.VerticalSpacer(0) sits between them.
                    ComposeHelpers.LabeledTextField(promptLabel, promptValue, 4, null, (d9.c_2) promptSetter, composer, 384, 8);
                }
                return o8.o_2.a;
            }
            default: {
                // Any lambdaKind not matched above arrives here and passes an AppThemeMode and
                // x0.a_2 content to AetherTypographyKt.AetherTheme with p0.d_2.Y(49).
                AppThemeMode theme = (AppThemeMode) this.lambdaArg1;
                x0.a_2 content = (x0.a_2) this.lambdaArg2;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                AetherTypographyKt.AetherTheme(theme, content, composer, p0.d_2.Y(49));
                break;
            }
        }
        // Shared return for kinds 1 to 8 and the default kind, which break out of the switch.
        return o8.o_2.a;
    }
}
