/*
 * Builds int tables once, when the class is initialized, that turn an enum constant's ordinal into
 * a case number starting at 1, one table per enum. Each table is sized by its enum's
 * values().length, so any ordinal not assigned here keeps Java's default of 0. The static fields
 * expose two of these tables: the RouteKind table, shared by two fields, and the RuntimeState
 * table.
 */
package app.chat;

import app.agent.AppThemeMode;
import app.agent.FeatureState;
import app.agent.StorageScope;
import app.agent.SetupIssue;
import app.agent.AppLanguage;
import app.agent.ConnectionStatus;
import app.runtime.RuntimeState;

/** Ordinal-to-branch tables used by switches over these enums. */
public abstract class EnumSwitchMaps {
    /**
     * Holds the RouteKind table built below. It is the same array object as routeKindOrdinals, so
     * a write through one field shows through the other.
     */
    public static final int[] $SwitchMap$app$chat$AppScreen;
    /**
     * Despite its name, this field holds the RuntimeState table assigned near the end of the
     * static block; for example, RuntimeState ordinal 5 reads 4.
     */
    public static final int[] $SwitchMap$app$chat$TerminalBackend;
    // The AppScreen table under the name SetupNavigationAction reads it by.
    public static final int[] routeKindOrdinals;

    static {
        // Sized by RouteKind so each ordinal has a slot. Writes go up to index 29, so RouteKind
        // needs at least 30 constants; otherwise the write throws ArrayIndexOutOfBoundsException,
        // which the NoSuchFieldError handlers do not catch.
        int[] screenMapping = new int[RouteKind.values().length];
        // Each write has its own handler, so a NoSuchFieldError from one still lets the later
        // writes run.
        try {
            screenMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Case numbers do not follow ordinal order. Ordinals 0 to 2 take 1 to 3, then ordinal
            // 10 takes 4, and ordinals 3 to 9 are filled later.
            screenMapping[10] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[11] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[12] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[13] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[15] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[18] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[21] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[22] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[24] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[25] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[26] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[28] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[29] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The second pass covers the gaps: ordinal 3 gets 17, and ordinals 8 and 9 get 18 and
            // 19. A switch branch for ordinal 3 is therefore case 17, not case 4.
            screenMapping[3] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[8] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[9] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[14] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[16] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[17] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[19] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[20] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[23] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[27] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Last pass: ordinals 4 to 7 receive 27 to 30, completing all 30 slots from 0 to 29.
            screenMapping[4] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[5] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[6] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenMapping[7] = 30;
        } catch (NoSuchFieldError unused) {
        }
        // Publishes the finished table; both fields refer to this one array.
        $SwitchMap$app$chat$AppScreen = screenMapping;
        routeKindOrdinals = screenMapping;
        // TerminalKind table: ordinals 0 and 1 map to 1 and 2.
        int[] backendMapping = new int[TerminalKind.values().length];
        try {
            backendMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            backendMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // AppLanguage table: ordinals 0 and 1 map to 1 and 2, in declaration order.
        int[] selectionModeMapping = new int[AppLanguage.values().length];
        try {
            selectionModeMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionModeMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // AppThemeMode table: ordinals 0, 1 and 2 map to 1, 2 and 3.
        int[] displayModeMapping = new int[AppThemeMode.values().length];
        try {
            displayModeMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            displayModeMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            displayModeMapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // RuntimeState table: ordinals 0 to 2, 5, 6 and 8 get 1 to 6, and ordinals 3, 4 and 7 get
        // 7 to 9. Writes reach index 8, so RuntimeState needs at least nine constants.
        int[] runtimeStateMapping = new int[RuntimeState.values().length];
        try {
            runtimeStateMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[8] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[3] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[4] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            runtimeStateMapping[7] = 9;
        } catch (NoSuchFieldError unused) {
        }
        // This field name holds the RuntimeState table, not the TerminalKind one.
        $SwitchMap$app$chat$TerminalBackend = runtimeStateMapping;
        // StorageScope table in reverse order: ordinal 1 maps to 1 and ordinal 0 maps to 2.
        int[] layoutModeMapping = new int[StorageScope.values().length];
        try {
            layoutModeMapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            layoutModeMapping[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // ConnectionStatus table: ordinal 2 maps to 1, 1 to 2, 3 to 3 and 0 to 4.
        int[] requestStatusMapping = new int[ConnectionStatus.values().length];
        try {
            requestStatusMapping[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            requestStatusMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            requestStatusMapping[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            requestStatusMapping[0] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // SetupIssue table: ordinals 0 to 7 all get a case, assigned to ordinals in the order 3,
        // 2, 1, 5, 6, 7, 0, 4.
        int[] resultKindMapping = new int[SetupIssue.values().length];
        try {
            resultKindMapping[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultKindMapping[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultKindMapping[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultKindMapping[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultKindMapping[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultKindMapping[7] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultKindMapping[0] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultKindMapping[4] = 8;
        } catch (NoSuchFieldError unused) {
        }
        // FeatureState table: ordinal 1 takes 1, ordinals 6 to 9 take 2 to 5, ordinals 2 to 5 take
        // 6 to 9, and ordinal 0 comes last with 10.
        int[] featureStateMapping = new int[FeatureState.values().length];
        try {
            featureStateMapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[6] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[7] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[8] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[9] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[2] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[3] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[4] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[5] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureStateMapping[0] = 10;
        } catch (NoSuchFieldError unused) {
        }
    }
}
