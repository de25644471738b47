/*
 * Builds the model-settings panel: four labelled rows, for the chat, title, naming and compacting
 * models, each with its own change callback. The `mode` field picks one of two roles. Mode 0 draws
 * the rows directly. Any other mode builds a mode-0 copy of this object, with every field carried
 * over, and passes it to `ComposeHelpers.BottomSheetContainer`. Each row's value comes from the
 * same rule: use the stored name when the id test passes, otherwise look the id up in `models`.
 * All four rows read the one shared `models` list.
 */
package app.chat;

import app.agent.ProviderModelLookup;
import app.agent.ProviderModelOption;
import app.agent.TextHelpers;
import com.baimoqilin.aether.R;
import d9.Function0;
import d9.Function2;
import java.util.List;
import p0.Composer;

/**
 * A single class covers both the sheet wrapper and its body; the integer `mode` decides which one
 * `invoke` runs.
 */
public final class ModelSettingsContent implements Function2 {
    /**
     * 0 selects the row-drawing branch; every other value falls into `default`, which wraps a
     * mode-0 copy.
     */
    public final int mode;
    /**
     * The id drives the row's branch; `chatModelName` is read only when the test at
     * `m9.i_2.u0(chatId)` passes.
     */
    public final String chatModelId;
    public final String chatModelName;
    /**
     * Searched by `ProviderModelLookup.find` for the rows whose id test fails; its matches are
     * read as `ProviderModelOption` and only their `fullLabel` is shown.
     */
    public final List models;
    /**
     * Handed unchanged to the chat row's `ComposeHelpers.IconRow`; this class never calls it
     * itself.
     */
    public final Function0 onChatModelChange;
    public final String titleModelId;
    public final String titleModelName;
    public final Function0 onTitleModelChange;
    public final String namingModelId;
    public final String namingModelName;
    public final Function0 onNamingModelChange;
    public final String compactingModelId;
    public final String compactingModelName;
    public final Function0 onCompactingModelChange;

    public ModelSettingsContent(
        String chatModelId,
        String chatModelName,
        List models,
        Function0 onChatModelChange,
        String titleModelId,
        String titleModelName,
        Function0 onTitleModelChange,
        String namingModelId,
        String namingModelName,
        Function0 onNamingModelChange,
        String compactingModelId,
        String compactingModelName,
        Function0 onCompactingModelChange,
        int mode
    ) {
        this.mode = mode;
        this.chatModelId = chatModelId;
        this.chatModelName = chatModelName;
        this.models = models;
        this.onChatModelChange = onChatModelChange;
        this.titleModelId = titleModelId;
        this.titleModelName = titleModelName;
        this.onTitleModelChange = onTitleModelChange;
        this.namingModelId = namingModelId;
        this.namingModelName = namingModelName;
        this.onNamingModelChange = onNamingModelChange;
        this.compactingModelId = compactingModelId;
        this.compactingModelName = compactingModelName;
        this.onCompactingModelChange = onCompactingModelChange;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer comp;
        o1.f_2 modifier;
        String label;
        List modelList;
        switch (this.mode) {
            case 0:
                comp = (Composer) composer;
                // The rows are skipped, and `comp.R()` is called instead, only when the low two
                // bits of the flags equal 2 and `comp.D()` returns true; for example, flags 6
                // (binary 110) have low bits 10, which is 2.
                if ((((Integer) changedFlags).intValue() & 3) == 2 && comp.D()) {
                    comp.R();
                } else {
                    // A blank model id means the automatic choice; otherwise show the matching model's label.
                    modifier = a.a_2.n();
                    // The label comes from a fixed resource per row; only the value text on the
                    // right varies with the ids.
                    label = s1.c_2.X(R.string.settings_default_chat_model, comp);
                    String chatId = this.chatModelId;
                    String str = "";
                    String chatDisplay;
                    // When the test passes, the display is the formatted "automatic with name"
                    // string if a name is stored, else the plain `settings_automatic_model`
                    // string; when it fails, the id is matched against `models`.
                    if (m9.i_2.u0(chatId)) {
                        comp.X(-888041181);
                        String chatName = this.chatModelName;
                        String nameString;
                        // A null name leaves `nameString` null, which the check at the next step
                        // turns into the plain automatic label.
                        if (chatName == null) {
                            comp.X(-888024349);
                            comp.q(false);
                            nameString = null;
                        } else {

                            comp.X(-888024348);
                            // The stored name is the single format argument; for example, a name
                            // of `m1` is inserted into `settings_automatic_model_with_name`.
                            nameString = s1.c_2.Y(R.string.settings_automatic_model_with_name, new Object[]{chatName}, comp);
                            comp.q(false);
                        }
                        chatDisplay = nameString;
                        if (nameString == null) {
                            chatDisplay = TextHelpers.stringInGroup(comp, 802641192, R.string.settings_automatic_model, comp, false);
                        } else {
                            comp.X(802637503);
                            comp.q(false);
                        }
                        comp.q(false);
                    } else {
                        comp.X(-887852515);
                        comp.q(false);
                        modelList = this.models;
                        // A lookup miss yields null here; for example, id `abc` with no `abc`
                        // entry in `models` finds nothing.
                        ProviderModelOption found = ProviderModelLookup.find(chatId, modelList);
                        String foundLabel;
                        if (found != null) {
                            foundLabel = found.fullLabel;
                        } else {
                            foundLabel = null;
                        }
                        chatDisplay = foundLabel;
                        // A missing match or a null `fullLabel` both end as the empty string, so
                        // the row still draws, with a blank value, rather than passing null.
                        if (foundLabel == null) {
                            chatDisplay = str;
                        }
                    }
                    // The row gets the modifier, the resource label, the resolved text and the
                    // chat callback; the trailing literals are the same for all four rows.
                    ComposeHelpers.IconRow(modifier, label, chatDisplay, false, false, this.onChatModelChange, comp, 0, 24);
                    // Spacers sit only between rows, three in total, so none follows the
                    // compacting row.
                    ComposeHelpers.VerticalSpacer(0, comp);
                    // The title row repeats the chat logic exactly, using the title id, name and
                    // callback.
                    modifier = qa.b_2.u();
                    label = s1.c_2.X(R.string.settings_default_title_model, comp);
                    String titleId = this.titleModelId;
                    str = "";
                    String titleDisplay;
                    if (m9.i_2.u0(titleId)) {
                        comp.X(-887417182);
                        String titleName = this.titleModelName;
                        String titleNameString;
                        if (titleName == null) {
                            comp.X(-887399389);
                            comp.q(false);
                            titleNameString = null;
                        } else {

                            comp.X(-887399388);
                            titleNameString = s1.c_2.Y(R.string.settings_automatic_model_with_name, new Object[]{titleName}, comp);
                            comp.q(false);
                        }

                        titleDisplay = titleNameString;
                        if (titleNameString == null) {
                            titleDisplay = TextHelpers.stringInGroup(comp, 802661352, R.string.settings_automatic_model, comp, false);
                        } else {
                            comp.X(802657632);
                            comp.q(false);
                        }

                        comp.q(false);
                    } else {
                        comp.X(-887227524);
                        comp.q(false);
                        modelList = this.models;
                        ProviderModelOption titleFound = ProviderModelLookup.find(titleId, modelList);
                        String titleLabel;
                        if (titleFound != null) {
                            titleLabel = titleFound.fullLabel;
                        } else {
                            titleLabel = null;
                        }
                        titleDisplay = titleLabel;
                        if (titleLabel == null) {
                            titleDisplay = str;
                        }
                    }
                    ComposeHelpers.IconRow(modifier, label, titleDisplay, false, false, this.onTitleModelChange, comp, 0, 24);
                    ComposeHelpers.VerticalSpacer(0, comp);
                    // The naming row follows the same steps with its own fields.
                    modifier = y4.t_2.K();
                    label = s1.c_2.X(R.string.settings_default_naming_model, comp);
                    String namingId = this.namingModelId;
                    str = "";
                    String namingDisplay;
                    if (m9.i_2.u0(namingId)) {
                        comp.X(-886786239);
                        String namingName = this.namingModelName;
                        String namingNameString;
                        if (namingName == null) {
                            comp.X(-886767485);
                            comp.q(false);
                            namingNameString = null;
                        } else {

                            comp.X(-886767484);
                            namingNameString = s1.c_2.Y(R.string.settings_automatic_model_with_name, new Object[]{namingName}, comp);
                            comp.q(false);
                        }
                        namingDisplay = namingNameString;
                        if (namingNameString == null) {
                            namingDisplay = TextHelpers.stringInGroup(comp, 802681736, R.string.settings_automatic_model, comp, false);
                        } else {
                            comp.X(802677985);
                            comp.q(false);
                        }

                        comp.q(false);
                    } else {
                        comp.X(-886595589);
                        comp.q(false);
                        modelList = this.models;
                        ProviderModelOption namingFound = ProviderModelLookup.find(namingId, modelList);
                        String namingLabel;
                        if (namingFound != null) {
                            namingLabel = namingFound.fullLabel;
                        } else {
                            namingLabel = null;
                        }
                        namingDisplay = namingLabel;
                        if (namingLabel == null) {
                            namingDisplay = str;
                        }
                    }
                    ComposeHelpers.IconRow(modifier, label, namingDisplay, false, false, this.onNamingModelChange, comp, 0, 24);
                    ComposeHelpers.VerticalSpacer(0, comp);
                    // The compacting row takes its modifier from the same `a.a_2.n()` call that
                    // the chat row used.
                    modifier = a.a_2.n();
                    label = s1.c_2.X(R.string.settings_default_compacting_model, comp);
                    String compactingId = this.compactingModelId;
                    str = "";
                    // Unlike the other rows, the name string starts as null here, so the null-name
                    // branch needs no assignment of its own.
                    String compactingNameString = null;
                    String compactingDisplay;
                    if (m9.i_2.u0(compactingId)) {
                        comp.X(-886139331);
                        String compactingName = this.compactingModelName;
                        if (compactingName == null) {
                            comp.X(-886116733);
                        } else {

                            comp.X(-886116732);
                            compactingNameString = s1.c_2.Y(R.string.settings_automatic_model_with_name, new Object[]{compactingName}, comp);
                        }

                        // This single `comp.q(false)` after both branches replaces the per-branch
                        // calls the other rows make, so each path makes the same number of calls
                        // as in those rows.
                        comp.q(false);
                        compactingDisplay = compactingNameString;
                        if (compactingNameString == null) {
                            compactingDisplay = TextHelpers.stringInGroup(comp, 802702728, R.string.settings_automatic_model, comp, false);
                        } else {
                            comp.X(802698853);
                            comp.q(false);
                        }

                        comp.q(false);
                    } else {
                        comp.X(-885944713);
                        comp.q(false);
                        modelList = this.models;
                        ProviderModelOption compactingFound = ProviderModelLookup.find(compactingId, modelList);
                        String compactingLabel;
                        if (compactingFound != null) {
                            compactingLabel = compactingFound.fullLabel;
                        } else {
                            compactingLabel = null;
                        }
                        compactingDisplay = compactingLabel;
                        if (compactingLabel == null) {
                            compactingDisplay = str;
                        }
                    }

                    // Last row; it passes the compacting callback and has no spacer after it.
                    ComposeHelpers.IconRow(modifier, label, compactingDisplay, false, false, this.onCompactingModelChange, comp, 0, 24);
                }

                return o8.o_2.a;
            default:
                // Wrapper role: the same skip test applies before anything is built.
                comp = (Composer) composer;
                if ((((Integer) changedFlags).intValue() & 3) == 2 && comp.D()) {
                    comp.R();
                } else {
                    // The inner object is a fresh `ModelSettingsContent` with `mode` 0, so the
                    // sheet body runs the `case 0` branch with the very ids, names, list and
                    // callbacks held here.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(1381839255, new ModelSettingsContent(this.chatModelId, this.chatModelName, this.models, this.onChatModelChange, this.titleModelId, this.titleModelName, this.onTitleModelChange, this.namingModelId, this.namingModelName, this.onNamingModelChange, this.compactingModelId, this.compactingModelName, this.onCompactingModelChange, 0), comp), comp, 6);
                }

                return o8.o_2.a;
        }
    }
}
