/*
 * Builds the body of the attachment popup inside an animated-visibility scope: a box drawn with
 * the theme's shadow and surface colors and a corner radius of 30, holding a padded column whose
 * height is bounded and which scrolls. Photos and Files rows always come first, then an optional
 * spacer, an agent-mode row, one row per installed skill and one row per tool server. Each row's
 * click action is kept in the composer's slot and rebuilt only when a value it captures changes.
 * Composer calls must stay balanced: every X(key) is closed by q(false), and the two node starts
 * are closed by the final two q(true) calls.
 */
package app.chat;

import app.agent.AgentLabels;
import app.agent.InstalledSkill;
import app.agent.McpServerRef;
import app.agent.StdIoServerConfig;
import java.util.ArrayList;
import java.util.Set;
import app.theme.AetherColors;

/**
 * Holds every value the menu reads, so f can be invoked repeatedly with a scope, a composer and a
 * changed-flags Integer and read them from fields.
 */
public final class AttachmentMenuContent implements d9.f_2 {
    public final p0.v0_2 selectedTab;
    public final d9.a_2 onPhotosClick;
    public final d9.a_2 onFilesClick;
    public final boolean agentMode;
    /**
     * Raw lists: f casts skills to InstalledSkill and tools to McpServerRef, so other element
     * types would fail with a ClassCastException during composition.
     */
    public final ArrayList skills;
    public final ArrayList tools;
    public final d9.c_2 onAgentToggle;
    public final boolean agentChecked;
    /**
     * Matched against InstalledSkill.name; a skill row shows as selected only when its exact name
     * is in this set, and the same holds for enabledToolNames and McpServerRef.name.
     */
    public final Set enabledSkillNames;
    public final d9.e_2 onSkillClick;
    public final Set enabledToolNames;
    public final d9.e_2 onToolClick;

    public AttachmentMenuContent(p0.v0_2 selectedTab, d9.a_2 onPhotosClick, d9.a_2 onFilesClick, boolean agentMode, ArrayList skills, ArrayList tools, d9.c_2 onAgentToggle, boolean agentChecked, Set enabledSkillNames, d9.e_2 onSkillClick, Set enabledToolNames, d9.e_2 onToolClick) {
        this.selectedTab = selectedTab;
        this.onPhotosClick = onPhotosClick;
        this.onFilesClick = onFilesClick;
        this.agentMode = agentMode;
        this.skills = skills;
        this.tools = tools;
        this.onAgentToggle = onAgentToggle;
        this.agentChecked = agentChecked;
        this.enabledSkillNames = enabledSkillNames;
        this.onSkillClick = onSkillClick;
        this.enabledToolNames = enabledToolNames;
        this.onToolClick = onToolClick;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        r.r_2 animatedVisibilityScope = (r.r_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        e9.k.e("$this$AnimatedVisibility", animatedVisibilityScope);
        b1.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.p(b1.n_2.a, 284, 304);
        float cornerRadius = 30;
        b1.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(sizeModifier, 20, c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius)), AetherColors.current().surface, i1.s_2.a);
        y1.c0_2 boxMeasurePolicy = x.p_2.e(b1.b_2.I, false);
        // The compound key and local map are read before the node is started, so they describe the
        // position of the enclosing call.
        int compoundKey = composer.P;
        p0.f1_2 localMap = composer.m();
        b1.q_2 boxModifier = b1.a_2.c(backgroundModifier, composer);
        a2.l_2.a.getClass();
        a2.j_2 nodeFactory = a2.k.b;
        composer.b0();
        // When O is set, a fresh node is created from nodeFactory; otherwise k0 is called instead.
        // The setters that follow then apply the measure policy, the locals and the modifier to
        // that node.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        a2.i_2 setMeasurePolicy = a2.k.f;
        p0.d_2.U(setMeasurePolicy, boxMeasurePolicy, composer);
        a2.i_2 setLocalMap = a2.k.e;
        p0.d_2.U(setLocalMap, localMap, composer);
        a2.i_2 setCompoundKey = a2.k.g;
        // The compound key is written only when O is set or the value stored in the slot differs,
        // so an unchanged key is not set again.
        if (composer.O || !e9.k.a(composer.M(), Integer.valueOf(compoundKey))) {
            p4.e_2.k(compoundKey, composer, compoundKey, setCompoundKey);
        }
        a2.i_2 setModifier = a2.k.d;
        p0.d_2.U(setModifier, boxModifier, composer);
        // The height is capped at attachmentMenuMaxHeight and the scroll state comes from the
        // composer, so long skill or tool lists scroll inside the fixed popup.
        b1.q_2 scrollModifier = t.l1_2.o(androidx.compose.foundation.layout.c_2.g(b1.n_2.a, 0.0f, ChatInputKt.attachmentMenuMaxHeight, 1), t.l1_2.l(composer));
        float f = 12;
        b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, f, f);
        x.b_2 arrangement = x.j_2.a;
        x.t_2 columnMeasurePolicy = x.s_2.a(new x.g_2(2), b1.b_2.U, composer, 6);
        int columnCompoundKey = composer.P;
        p0.f1_2 columnLocalMap = composer.m();
        // The column repeats the box's node sequence with the same nodeFactory and setters; only
        // its policy, locals and modifier differ.
        b1.q_2 columnModifier = b1.a_2.c(paddedModifier, composer);
        composer.b0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
        p0.d_2.U(setLocalMap, columnLocalMap, composer);
        if (composer.O || !e9.k.a(composer.M(), Integer.valueOf(columnCompoundKey))) {
            p4.e_2.k(columnCompoundKey, composer, columnCompoundKey, setCompoundKey);
        }
        p0.d_2.U(setModifier, columnModifier, composer);
        String photosLabel = s1.c_2.X(com.baimoqilin.aether.R.string.chat_photos, composer);
        o1.f_2 photosIcon = a.a_2.r();
        long photosColor = i1.s_2.d(4283338074L);
        long photosTextColor = AetherColors.current().onSurface;
        // Click handlers are remembered and rebuilt only when their captured values change.
        boolean photosChanged = composer.f(this.selectedTab) | composer.f(this.onPhotosClick);
        p0.v0_2 mutableState = this.selectedTab;
        Object photosAction = composer.M();
        p0.p0_2 empty = p0.l_2.a;
        // The action is rebuilt when a captured value changed or when the slot still holds the
        // empty marker on first composition; otherwise the stored instance is reused, so the row
        // receives the same lambda each time.
        if (photosChanged || photosAction == empty) {
            // Variant 7 is used for photos and 8 for files; both also capture selectedTab.
            photosAction = new ResetFlagAction(this.onPhotosClick::a, mutableState, 7);
            composer.h0(photosAction);
        }
        d9.a_2 photosClick = (d9.a_2) photosAction;
        ChatInputKt.attachmentOption(photosLabel, photosIcon, photosColor, photosTextColor, photosClick, false, composer, 384, 32);
        String filesLabel = s1.c_2.X(com.baimoqilin.aether.R.string.chat_files, composer);
        o1.f_2 filesIcon = y4.t_2.z();
        long filesColor = AetherColors.current().accent;
        long filesTextColor = AetherColors.current().onSurface;
        boolean filesChanged = composer.f(this.selectedTab) | composer.f(this.onFilesClick);
        p0.v0_2 mutableState2 = this.selectedTab;
        Object filesAction = composer.M();
        if (filesChanged || filesAction == empty) {
            filesAction = new ResetFlagAction(this.onFilesClick::a, mutableState2, 8);
            composer.h0(filesAction);
        }
        d9.a_2 filesClick = (d9.a_2) filesAction;
        ChatInputKt.attachmentOption(filesLabel, filesIcon, filesColor, filesTextColor, filesClick, false, composer, 0, 32);
        // The spacer appears only when some row follows. For example, agentMode false with both
        // lists empty takes the first branch, which still opens and closes a group so the slot
        // structure matches either way.
        if (!this.agentMode && this.skills.isEmpty() && this.tools.isEmpty()) {
            composer.X(1147475980);
            composer.q(false);
        } else {
            composer.X(1147360660);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 6), composer);
            composer.q(false);
        }
        if (this.agentMode) {
            composer.X(1147602801);
            String agentLabel = s1.c_2.X(com.baimoqilin.aether.R.string.agent_mode_label, composer);
            o1.f_2 agentIcon = ChatIcons.agentIcon();
            long agentColor = i1.s_2.d(4285357311L);
            long agentTextColor = AetherColors.current().onSurface;
            // agentChecked is part of the check, so toggling it rebuilds the action with the new
            // value instead of reusing a stale one.
            boolean agentChanged = composer.f(this.selectedTab) | composer.f(this.onAgentToggle) | composer.g(this.agentChecked);
            Object agentAction = composer.M();
            if (agentChanged || agentAction == empty) {
                agentAction = new SetupOptionAction(this.onAgentToggle::j, this.agentChecked, (p0.MutableState) this.selectedTab);
                composer.h0(agentAction);
            }
            ChatInputKt.attachmentOption(agentLabel, agentIcon, agentColor, agentTextColor, (d9.a_2) agentAction, this.agentChecked, composer, 384, 0);
            composer.q(false);
        } else {
            composer.X(1148404492);
            composer.q(false);
        }
        composer.X(-101499378);
        // All skill rows share one group; each iteration reads its checked state from
        // enabledSkillNames by name.
        for (InstalledSkill installedSkill : (ArrayList<InstalledSkill>) this.skills) {
            String skillName = installedSkill.name;
            boolean skillEnabled = this.enabledSkillNames.contains(skillName);
            String skillLabel = AgentLabels.skillLabel(installedSkill);
            o1.f_2 skillIcon = s1.c_2.u();
            long skillColor = i1.s_2.d(4288441135L);
            long skillTextColor = AetherColors.current().onSurface;
            // h(installedSkill) compares the skill object itself, so a new instance with the same
            // name still rebuilds the action.
            boolean skillChanged = composer.f(this.selectedTab) | composer.f(this.onSkillClick) | composer.h(installedSkill) | composer.g(skillEnabled);
            Object skillAction = composer.M();
            if (skillChanged || skillAction == empty) {
                // DismissAction variant 0 marks a skill row; tool rows below use variant 1 with
                // the same argument shape.
                skillAction = new DismissAction(this.onSkillClick::g, installedSkill, skillEnabled, this.selectedTab, 0);
                composer.h0(skillAction);
            }
            ChatInputKt.attachmentOption(skillLabel, skillIcon, skillColor, skillTextColor, (d9.a_2) skillAction, skillEnabled, composer, 384, 0);
        }
        composer.q(false);
        composer.X(-101466906);
        for (McpServerRef mcpServerRef : (ArrayList<McpServerRef>) this.tools) {
            String serverName = mcpServerRef.name;
            boolean serverEnabled = this.enabledToolNames.contains(serverName);
            // Servers whose config is a StdIoServerConfig get a different icon and color from all
            // other configs.
            boolean isStdIo = mcpServerRef.config instanceof StdIoServerConfig;
            String serverLabel = AgentLabels.serverLabel(mcpServerRef);
            o1.f_2 serverIcon = isStdIo ? y4.t_2.N() : s1.c_2.q();
            long serverColor = i1.s_2.d(isStdIo ? 4281298339L : 4280982682L);
            long serverTextColor = AetherColors.current().onSurface;
            boolean serverChanged = composer.f(this.selectedTab) | composer.f(this.onToolClick) | composer.h(mcpServerRef) | composer.g(serverEnabled);
            Object serverAction = composer.M();
            if (serverChanged || serverAction == empty) {
                serverAction = new DismissAction(this.onToolClick::g, mcpServerRef, serverEnabled, this.selectedTab, 1);
                composer.h0(serverAction);
            }
            ChatInputKt.attachmentOption(serverLabel, serverIcon, serverColor, serverTextColor, (d9.a_2) serverAction, serverEnabled, composer, 0, 0);
        }
        composer.q(false);
        // These close the column node and then the box node, in the reverse order of opening.
        composer.q(true);
        composer.q(true);
        return o8.o_2.a;
    }
}
