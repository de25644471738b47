/*
 * Builds six int tables once, when the class is initialised, for OnboardingRoute, ProviderStep,
 * SizeOption, RuntimeState, SetupStatus and ServiceStatus. Each table is indexed by enum ordinal
 * and maps it to a 1-based case number. Every table is sized from values().length of its enum, so
 * an ordinal that gets no write keeps 0. The class is abstract and declares only static state.
 */
package app.chat;

import app.agent.ServiceStatus;
import app.core.OptionItem;
import app.core.SizeOption;
import app.runtime.RuntimeState;
import app.commands.SetupStatus;

// Ordinal lookup tables for switches over enums; only the SizeOption table is kept in a field.
public abstract class EnumSwitchMaps2 {

    /**
     * Despite its name, this field is assigned the SizeOption table from the static block.
     */
    public static final int[] $SwitchMap$app$chat$AppScreen;

    static {
        // OnboardingRoute table: ordinals 2 and 3 are swapped, so ordinal 3 gives 3 and ordinal 2
        // gives 4, while 0, 1 and 4 to 8 map to ordinal plus one.
        int[] screenMap = new int[OnboardingRoute.values().length];
        try {
            // Each write has its own try block, so a NoSuchFieldError raised in one entry is
            // swallowed and the other entries of the table are still written.
            screenMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingRoute screen = OnboardingRoute.Landing;
            screenMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        // ProviderStep table: ordinals 0, 1 and 2 map to cases 1, 2 and 3 in order.
        int[] stepMap = new int[ProviderStep.values().length];
        try {
            stepMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProviderStep step = ProviderStep.PickProvider;
            stepMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProviderStep step = ProviderStep.PickProvider;
            stepMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // SizeOption table: ordinals 0 to 3 map to cases 1 to 4; any constants beyond the fourth
        // stay at 0.
        int[] sizeMap = new int[SizeOption.values().length];
        try {
            sizeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionItem option = SizeOption.M;
            sizeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OptionItem option = SizeOption.M;
            sizeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OptionItem option = SizeOption.M;
            sizeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all four SizeOption entries are written, so a read
        // after class initialisation sees every entry set.
        $SwitchMap$app$chat$AppScreen = sizeMap;
        // RuntimeState table, out of ordinal order: 0 gives 1, 5 gives 2, 6 gives 3 and 8 gives 4,
        // then 1 to 4 give 5 to 8 and 7 gives 9.
        int[] runtimeMap = new int[RuntimeState.values().length];
        try {
            runtimeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[4] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            RuntimeState state = RuntimeState.Ready;
            runtimeMap[7] = 9;
        } catch (NoSuchFieldError e) {}
        // SetupStatus table: ordinals 0 to 4 map to cases 1 to 5 in order.
        int[] setupMap = new int[SetupStatus.values().length];
        try {
            setupMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SetupStatus status = SetupStatus.Ready;
            setupMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SetupStatus status = SetupStatus.Ready;
            setupMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SetupStatus status = SetupStatus.Ready;
            setupMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SetupStatus status = SetupStatus.Ready;
            setupMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // ServiceStatus table, starting from ordinal 3: 3 gives 1, 1 gives 2, 2 gives 3, 5 to 7
        // give 4 to 6, 0 gives 7 and 4 gives 8.
        int[] categoryMap = new int[ServiceStatus.values().length];
        try {
            categoryMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ServiceStatus category = ServiceStatus.Unknown;
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ServiceStatus category = ServiceStatus.Unknown;
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ServiceStatus category = ServiceStatus.Unknown;
            categoryMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ServiceStatus category = ServiceStatus.Unknown;
            categoryMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ServiceStatus category = ServiceStatus.Unknown;
            categoryMap[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ServiceStatus category = ServiceStatus.Unknown;
            categoryMap[0] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ServiceStatus category = ServiceStatus.Unknown;
            categoryMap[4] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
