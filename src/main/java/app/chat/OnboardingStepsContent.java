/*
 * Renders one onboarding step inside an animated-content scope; the step to draw arrives as an
 * `OnboardingRoute`. It computes the step's 1-based position in `steps` and the total count, then
 * switches on the route's ordinal to call one `ConversationStepComposables` function. Nearly every
 * callback it builds captures the shared `navigationState`; some also capture `mcpState`,
 * `skillsState`, `promptState` or `onboardingTheme`, so these steps move the flow by writing to
 * that shared state. Each callback object is kept between passes and rebuilt only when one of its
 * captured inputs is reported changed. Fields not needed by a step are passed straight through to
 * the step that uses them.
 */
package app.chat;

import app.agent.ActionFunction;
import app.agent.ModelFetchCallback;
import app.agent.ProviderType;
import app.agent.RootSetupState;
import app.agent.TextHelpers;
import app.alpine.AvailabilityResult;
import app.commands.SetupState;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import d9.Function2;
import d9.Function4;
import e9.Intrinsics;
import java.util.List;
import p0.Composer;
import p0.MutableState;
import r.AnimatedContentScope;

/**
 * One instance holds the inputs for every route, so the same object can be invoked for any step
 * the animation shows.
 */
public final class OnboardingStepsContent implements Function4 {
    /**
     * Ordered list of routes; it supplies both the position number and the total count shown by
     * each step.
     */
    public final List steps;
    /**
     * Picks between `forwardTransition` and `backwardTransition` for the welcome and provider
     * steps, and is also passed on to them as a flag.
     */
    public final boolean useForwardLayout;
    /**
     * Captured by the callbacks of every case; each callback object is given this state plus a
     * fixed integer.
     */
    public final MutableState navigationState;
    public final Function0 forwardTransition;
    public final Function0 backwardTransition;
    public final ProviderConfigEditor coroutineScope;
    public final boolean isLargeScreen;
    public final MutableState skillsState;
    public final Function2 skillsContent;
    public final Function1 skillsSelector;
    public final MutableState mcpState;
    public final AvailabilityResult mcpContent;
    public final Function0 mcpAction;
    public final Function0 mcpDismissAction;
    public final SetupState onboardingTheme;
    public final RootSetupState stepTitles;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 skillsFinishAction;
    public final Function0 skillsBackAction;
    public final Function0 skillsSkipAction;
    public final Function0 mcpSkipAction;
    public final Function0 mcpOpenSettingsAction;
    public final Function0 mcpLaterAction;
    public final ModelFetchCallback footerContent;
    public final Function2 chipRowContent;
    public final MutableState promptState;
    public final Function1 promptChangeAction;
    /**
     * Zero switches the skills detail step to its "not needed" text; any other value is formatted
     * into the installed-count string.
     */
    public final int installedSkillCount;
    /**
     * Zero switches the MCP detail step to its "later" text; any other value is formatted into the
     * available-count string.
     */
    public final int availableMcpCount;
    public final Function0 mcpPrimaryAction;
    public final Function0 mcpTertiaryAction;

    public OnboardingStepsContent(
        List steps,
        boolean useForwardLayout,
        MutableState navigationState,
        Function0 forwardTransition,
        Function0 backwardTransition,
        ProviderConfigEditor coroutineScope,
        boolean isLargeScreen,
        MutableState skillsState,
        Function2 skillsContent,
        Function1 skillsSelector,
        MutableState mcpState,
        AvailabilityResult mcpContent,
        Function0 mcpAction,
        Function0 mcpDismissAction,
        SetupState onboardingTheme,
        RootSetupState stepTitles,
        Function0 primaryAction,
        Function0 secondaryAction,
        Function0 skillsFinishAction,
        Function0 skillsBackAction,
        Function0 skillsSkipAction,
        Function0 mcpSkipAction,
        Function0 mcpOpenSettingsAction,
        Function0 mcpLaterAction,
        ModelFetchCallback footerContent,
        Function2 chipRowContent,
        MutableState promptState,
        Function1 promptChangeAction,
        int installedSkillCount,
        int availableMcpCount,
        Function0 mcpPrimaryAction,
        Function0 mcpTertiaryAction
    ) {
        this.steps = steps;
        this.useForwardLayout = useForwardLayout;
        this.navigationState = navigationState;
        this.forwardTransition = forwardTransition;
        this.backwardTransition = backwardTransition;
        this.coroutineScope = coroutineScope;
        this.isLargeScreen = isLargeScreen;
        this.skillsState = skillsState;
        this.skillsContent = skillsContent;
        this.skillsSelector = skillsSelector;
        this.mcpState = mcpState;
        this.mcpContent = mcpContent;
        this.mcpAction = mcpAction;
        this.mcpDismissAction = mcpDismissAction;
        this.onboardingTheme = onboardingTheme;
        this.stepTitles = stepTitles;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.skillsFinishAction = skillsFinishAction;
        this.skillsBackAction = skillsBackAction;
        this.skillsSkipAction = skillsSkipAction;
        this.mcpSkipAction = mcpSkipAction;
        this.mcpOpenSettingsAction = mcpOpenSettingsAction;
        this.mcpLaterAction = mcpLaterAction;
        this.footerContent = footerContent;
        this.chipRowContent = chipRowContent;
        this.promptState = promptState;
        this.promptChangeAction = promptChangeAction;
        this.installedSkillCount = installedSkillCount;
        this.availableMcpCount = availableMcpCount;
        this.mcpPrimaryAction = mcpPrimaryAction;
        this.mcpTertiaryAction = mcpTertiaryAction;
    }

    @Override
    public final Object invoke(Object scope, Object step, Object composer, Object changedFlags) {

        AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
        OnboardingRoute skillStep = (OnboardingRoute) step;
        Composer comp = (Composer) composer;
        ((Integer) changedFlags).getClass();
        Intrinsics.e("$this$AnimatedContent", animatedScope);
        Intrinsics.e("step", skillStep);
        List list = steps;
        // A route not found in `steps` gives -1, which is clamped to 0 before the +1; so with
        // steps [A, B, C], C shows as 3 and an unlisted route shows as 1.
        int stepIndex = list.indexOf(skillStep);
        if (stepIndex < 0) {
            stepIndex = 0;
        }
        stepIndex++;


        // Cases are chosen by enum ordinal, so reordering `OnboardingRoute` constants changes
        // which step each value draws.
        int ordinal = skillStep.ordinal();
        boolean useForward = useForwardLayout;
        MutableState navState = navigationState;
        Function0 forward = forwardTransition;
        Function0 backward = backwardTransition;
        MutableState mcpStateLocal = mcpState;
        SetupState theme = onboardingTheme;
        // Sentinel compared against each value read back by `comp.M()`; a match forces a new
        // callback object.
        p0.p0_2 empty = p0.l_2.a;

        // Each step remembers its callbacks and only recreates them when their inputs change.
        switch (ordinal) {
            case 0:
                comp.X(-188799806);
                // The total passed to each step is the full list size, regardless of which route
                // is current.
                int size = list.size();

                boolean changed = comp.f(navState);
                Object slot1 = comp.M();
                // The object is rebuilt when the input check is true or the slot holds the
                // sentinel; otherwise the earlier object is reused.
                if (changed || slot1 == empty) {
                    slot1 = new StateAction(navState, 28);
                    comp.h0(slot1);
                }

                // The welcome step receives the direction flag together with the transition that
                // flag selects.
                ConversationStepComposables.welcomeStep(stepIndex, size, useForward, (Function0) slot1, useForward ? forward : backward, comp, 0);
                comp.q(false);
                break;
            case 1:
                comp.X(-188788567);
                int size1 = list.size();
                MutableState skillsHolder = skillsState;
                // The provider value is read from `skillsState` on each pass, so the step shows
                // whatever that state currently holds.
                ProviderType value = (ProviderType) skillsHolder.getValue();

                boolean changed1 = comp.f(skillsHolder);
                ProviderConfigEditor scope1 = coroutineScope;
                // Both inputs that `ActionFunction` captures are checked, so a new scope or holder
                // replaces the cached selector.
                boolean changed2 = changed1 | comp.f(scope1);
                Object slot2 = comp.M();
                if (changed2 || slot2 == empty) {
                    slot2 = new ActionFunction(scope1, 20, skillsHolder);
                    comp.h0(slot2);
                }

                Function1 selectAction = (Function1) slot2;
                Function0 fwd = useForward ? forward : backward ;
                Function0 bwd = useForward ? forward : backward ;
                boolean changed3 = comp.f(navState);
                Object slot3 = comp.M();
                if (changed3 || slot3 == empty) {
                    slot3 = new StateSetterAction(navState, 2);
                    comp.h0(slot3);
                }

                Function0 back = (Function0) slot3;
                Function1 selector = skillsSelector;
                // Rebuilt when either `skillsSelector` or `coroutineScope` is reported changed,
                // since `DispatchLambda` captures both.
                boolean changed4 = comp.f(selector) | comp.f(scope1);
                Object slot4 = comp.M();
                if (changed4 || slot4 == empty) {
                    slot4 = new DispatchLambda(selector, 6, scope1);
                    comp.h0(slot4);
                }

                // The provider step also gets `isLargeScreen` and `skillsContent` unchanged, plus
                // the editor object itself.
                ConversationStepComposables.providerStep(stepIndex, size1, useForward, value, scope1, isLargeScreen, selectAction, skillsContent, fwd, bwd, back, (Function0) slot4, comp, 0);
                comp.q(false);
                break;
            case 2:

                comp.X(-188727049);
                int size2 = list.size();

                boolean changed5 = comp.f(navState);
                Object slot5 = comp.M();
                if (changed5 || slot5 == empty) {
                    slot5 = new StateSetterAction(navState, 5);
                    comp.h0(slot5);
                }

                Function0 a3 = (Function0) slot5;
                // `OnboardingContinueAction` captures both the theme and the navigation state, so
                // a change to either rebuilds it.
                boolean changed6 = comp.f(navState) | comp.f(theme);
                Object slot6 = comp.M();
                if (changed6 || slot6 == empty) {
                    slot6 = new OnboardingContinueAction(theme, navState);
                    comp.h0(slot6);
                }

                // The slot must hold an `e9.i_2` that is also a `Function0`; a value of another
                // type would throw `ClassCastException` at this cast.
                Function0 a4 = (Function0) (e9.i_2) slot6;

                boolean changed7 = comp.f(navState);
                Object slot7 = comp.M();
                if (changed7 || slot7 == empty) {
                    slot7 = new ContinueAfterLocalAccessSetupRef(navState);
                    comp.h0(slot7);
                }

                // Eight of the field callbacks, from `primaryAction` to `mcpLaterAction`, go
                // through untouched; only the three slot-built actions depend on `navState` or the
                // theme.
                ConversationStepComposables.skillsStep(stepIndex, size2, theme, stepTitles, forward, a3, a4, (Function0) (e9.i_2) slot7, primaryAction, secondaryAction, skillsFinishAction, skillsBackAction, skillsSkipAction, mcpSkipAction, mcpOpenSettingsAction, mcpLaterAction, comp, 0);
                comp.q(false);
                break;
            case 3:
                comp.X(-188761368);
                int size3 = list.size();
                // Both `StatePairSetter` objects capture `mcpState` and `navState`, and differ
                // only in their integer, 3 or 4.
                boolean changed8 = comp.f(mcpStateLocal) | comp.f(navState);
                Object slot8 = comp.M();
                if (changed8 || slot8 == empty) {
                    slot8 = new StatePairSetter(mcpStateLocal, navState, 3);
                    comp.h0(slot8);
                }

                Function0 a5 = (Function0) slot8;
                boolean changed9 = comp.f(mcpStateLocal) | comp.f(navState);
                Object slot9 = comp.M();
                if (changed9 || slot9 == empty) {
                    slot9 = new StatePairSetter(mcpStateLocal, navState, 4);
                    comp.h0(slot9);
                }

                // The permission step's two extra actions are the pair built just above, in that
                // order.
                ConversationStepComposables.permissionStep(stepIndex, size3, forward, a5, (Function0) slot9, comp, 0);
                comp.q(false);
                break;

            case 4:
                comp.X(-188743417);
                int size4 = list.size();
                boolean changed10 = comp.f(navState);
                Object slot10 = comp.M();
                if (changed10 || slot10 == empty) {
                    // The MCP step gets two navigation actions built from the same state, with
                    // integers 3 and 4.
                    slot10 = new StateSetterAction(navState, 3);
                    comp.h0(slot10);
                }

                Function0 a6 = (Function0) slot10;
                boolean changed11 = comp.f(navState);
                Object slot11 = comp.M();
                if (changed11 || slot11 == empty) {
                    slot11 = new StateSetterAction(navState, 4);
                    comp.h0(slot11);
                }

                // `mcpContent`, `mcpAction` and `mcpDismissAction` come straight from fields; only
                // the two navigation actions are cached here.
                ConversationStepComposables.mcpStep(stepIndex, size4, mcpContent, a6, forward, mcpAction, mcpDismissAction, (Function0) slot11, comp, 0);
                comp.q(false);
                break;
            case 5:
                comp.X(-188697339);
                int size5 = list.size();
                boolean changed12 = comp.f(navState);
                Object slot12 = comp.M();
                if (changed12 || slot12 == empty) {
                    slot12 = new StateSetterAction(navState, 6);
                    comp.h0(slot12);
                }

                Function0 a7 = (Function0) slot12;
                Function2 chipRow = this.chipRowContent;
                // The `Function2` handed to the model step wraps `chipRowContent` together with
                // `navState`, so a change to either rebuilds it.
                boolean changed13 = comp.f(chipRow) | comp.f(navState);
                Object slot13 = comp.M();
                if (changed13 || slot13 == empty) {
                    slot13 = new TavilyCallbackHandler(chipRow, navState, 0);
                    comp.h0(slot13);
                }

                // `footerContent` is passed as given; the wrapped handler takes the place of the
                // raw chip-row content.
                ConversationStepComposables.modelStep(stepIndex, size5, footerContent, a7, forward, (Function2) slot13, comp, 0);
                comp.q(false);
                break;
            case 6:
                comp.X(-188679979);
                int size6 = list.size();
                MutableState prompt = this.promptState;
                // The prompt text is read from state on each pass and handed to the step as its
                // current value.
                String value1 = (String) prompt.getValue();

                boolean changed14 = comp.f(prompt);

                Object slot14 = comp.M();
                if (changed14 || slot14 == empty) {
                    slot14 = new StateSetter(prompt, 11);
                    comp.h0(slot14);
                }

                Function1 c = (Function1) slot14;
                // Three captured inputs are checked here because `StateUpdateAction` holds the
                // theme, `mcpState` and `navState`.
                boolean changed15 = comp.f(navState) | comp.f(mcpStateLocal) | comp.f(theme);
                Object slot15 = comp.M();
                if (changed15 || slot15 == empty) {
                    slot15 = new StateUpdateAction(theme, mcpStateLocal, navState, 1);
                    comp.h0(slot15);
                }

                Function0 a8 = (Function0) slot15;
                boolean changed16 = comp.f(prompt);
                Function1 changeAction = this.promptChangeAction;
                // `promptChangeAction` is cast to `d9.c_2` below, so it must also be that type or
                // `ClassCastException` is thrown.
                boolean changed17 = changed16 | comp.f(changeAction) | comp.f(navState);
                Object slot16 = comp.M();
                if (changed17 || slot16 == empty) {
                    slot16 = new SetupNavigationAction((d9.c_2) changeAction, prompt, navState, 0);
                    comp.h0(slot16);
                }

                // The step receives the text, a setter that writes into `promptState`, and two
                // actions built from the shared state.
                ConversationStepComposables.promptStep(stepIndex, size6, value1, c, a8, forward, (Function0) slot16, comp, 0);
                comp.q(false);
                break;
            case 7:
                comp.X(-188647862);
                int skillsSize = list.size();
                String message = s1.c_2.X(R.string.onboarding_skills_message, comp);
                String title = s1.c_2.X(R.string.onboarding_skills_title, comp);
                o1.f_2 modifier = s1.c_2.u();
                long color = AetherColors.current().skillsAccent;
                int count1 = this.installedSkillCount;
                String countText;
                // For example, 0 installed skills selects `onboarding_skills_not_needed`, while 3
                // is formatted into `onboarding_skills_installed_count`.
                if (count1 == 0) {
                    countText = TextHelpers.stringInGroup(comp, -1552771580, R.string.onboarding_skills_not_needed, comp, false);
                } else {

                    comp.X(-1552672566);
                    countText = s1.c_2.Y(R.string.onboarding_skills_installed_count, new Object[]{count1}, comp);
                    comp.q(false);
                }

                String line = s1.c_2.X(R.string.onboarding_skills_line_two, comp);
                String chipPrompts = s1.c_2.X(R.string.onboarding_skill_chip_prompts, comp);
                String chipChecks = s1.c_2.X(R.string.onboarding_skill_chip_checks, comp);
                String chipTemplates = s1.c_2.X(R.string.onboarding_skill_chip_templates, comp);

                // The three chip labels keep the order prompts, checks, templates.
                List chips = ha.d_2.E(new String[]{chipPrompts, chipChecks, chipTemplates});
                String continueText = s1.c_2.X(R.string.common_continue, comp);
                boolean changed18 = comp.f(navState);
                Object slot17 = comp.M();
                // Continue and back are both built from `navState`, with integers 29 and 0.
                if (changed18 || slot17 == empty) {
                    slot17 = new StateAction(navState, 29);
                    comp.h0(slot17);
                }

                Function0 next = (Function0) slot17;
                String backText = s1.c_2.X(R.string.common_back, comp);
                boolean changed19 = comp.f(navState);
                Object slot18 = comp.M();
                if (changed19 || slot18 == empty) {
                    slot18 = new StateSetterAction(navState, 0);
                    comp.h0(slot18);
                }

                // Here the third button's text and action are null; the MCP step below fills those
                // same positions with a back button.
                ConversationStepComposables.detailStep(stepIndex, skillsSize, message, title, modifier, color, countText, line, chips, continueText, next, backText, (Function0) slot18, null, null, forward, comp, 0, 24576);
                comp.q(false);
                break;
            case 8:
                comp.X(-188607131);
                int size7 = list.size();
                String message1 = s1.c_2.X(R.string.onboarding_mcp_message, comp);
                String title1 = s1.c_2.X(R.string.onboarding_mcp_title, comp);
                o1.f_2 modifier2 = s1.c_2.q();
                long color1 = AetherColors.current().mcpAccent;
                int count2 = this.availableMcpCount;
                String countText2;
                // For example, 0 available selects `onboarding_mcp_later`, while 2 is formatted
                // into `onboarding_mcp_available_count`.
                if (count2 == 0) {
                    countText2 = TextHelpers.stringInGroup(comp, -1551527860, R.string.onboarding_mcp_later, comp, false);
                } else {

                    comp.X(-1551436782);
                    countText2 = s1.c_2.Y(R.string.onboarding_mcp_available_count, new Object[]{count2}, comp);
                    comp.q(false);
                }

                String line1 = s1.c_2.X(R.string.onboarding_mcp_line_two, comp);

                String chipDocs = s1.c_2.X(R.string.onboarding_chip_docs, comp);
                String chipSearch = s1.c_2.X(R.string.onboarding_chip_search, comp);
                String chipApis = s1.c_2.X(R.string.onboarding_chip_apis, comp);

                // The three chip labels keep the order docs, search, apis.
                List chips2 = ha.d_2.E(new String[]{chipDocs, chipSearch, chipApis});
                String doneText = s1.c_2.X(R.string.common_done, comp);
                String settingsText = s1.c_2.X(R.string.onboarding_open_settings, comp);
                String backText2 = s1.c_2.X(R.string.common_back, comp);

                boolean changed20 = comp.f(navState);
                Object slot19 = comp.M();
                if (changed20 || slot19 == empty) {
                    slot19 = new StateSetterAction(navState, 1);
                    comp.h0(slot19);
                }

                Function0 back2 = (Function0) slot19;
                // Done and open-settings use the field actions `mcpPrimaryAction` and
                // `mcpTertiaryAction`; only the back action is built from `navState`.
                ConversationStepComposables.detailStep(stepIndex, size7, message1, title1, modifier2, color1, countText2, line1, chips2, doneText, this.mcpPrimaryAction, settingsText, this.mcpTertiaryAction, backText2, back2, forward, comp, 0, 0);
                comp.q(false);
                break;
            default:
                // An ordinal above 8 reaches this branch and throws instead of drawing a step.
                throw TextHelpers.unmatchedBranch(comp, -188794361, false);
        }

        return o8.o_2.a;
    }
}
