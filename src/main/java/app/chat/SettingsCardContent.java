/*
 * Supplies the composable bodies of the settings screen through one e_2 class: a kind number picks
 * the body, and five untyped fields carry that body's data and callbacks. The typed constructors
 * fix kinds 0 to 4 and spread their arguments over the fields in a per-kind order. The generic
 * constructor stores its arguments in position order with a kind given by the caller. g casts the
 * fields back using the same per-kind mapping and calls into AdapterScreens, SettingsScreens and
 * ComposeHelpers, while kind 5, kind 6 and the default branch build their rows inline.
 */
package app.chat;

import app.agent.ActionFunction;
import app.agent.AdapterInfo;
import app.agent.GeneralSettingsOption;
import app.agent.GeneralSettingsState;
import app.agent.ProviderModelOption;
import app.agent.ScheduledTask;
import app.agent.McpServerRef;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import d9.a_2;
import d9.c_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.l_2;
import p0.p_2;
import p0.v0_2;

import java.util.Iterator;
import java.util.List;

// Compose content lambdas for the settings screen
public final class SettingsCardContent implements e_2 {
    /**
     * Selects the branch in g: values 0 to 6 each have their own case, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The five fields have no fixed meaning. Each case in g casts them to the types its
     * constructor stored, so a constructor's mapping and its case must change together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Lambda 0: adapter card content
    public SettingsCardContent(AdapterInfo adapter,
            a_2 onInstallClick, a_2 onRemoveClick,
            a_2 onReloadClick, a_2 onRetryClick, int i) {
        // The trailing int of this constructor, and of the kind 2 to 4 constructors, is never
        // stored.
        this.kind = 0;
        this.first = adapter;
        this.second = onInstallClick;
        this.third = onRemoveClick;
        this.fourth = onReloadClick;
        this.fifth = onRetryClick;
    }

    // Lambda 1: About section content
    public SettingsCardContent(String versionStr, String latestVersion,
            a_2 onCheckUpdate, a_2 onOpenWebsite, a_2 onOpenPrivacy) {
        this.kind = 1;
        this.first = versionStr;
        // The latest version goes into fifth, not second, and case 1 reads it back from fifth.
        this.fifth = latestVersion;
        this.second = onCheckUpdate;
        this.third = onOpenWebsite;
        this.fourth = onOpenPrivacy;
    }

    // Lambda 2: Server details composable
    public SettingsCardContent(McpServerRef config,
            c_2 onStopServer, a_2 onEdit,
            a_2 onDelete, c_2 onStatusUpdate, int i) {
        this.kind = 2;
        this.first = config;
        // The stop callback is stored in fourth and the edit callback in second, which matches the
        // reads in case 2.
        this.fourth = onStopServer;
        this.second = onEdit;
        this.third = onDelete;
        this.fifth = onStatusUpdate;
    }

    // Lambda 3: General settings content
    public SettingsCardContent(GeneralSettingsState uiState,
            c_2 onToggle, GeneralSettingsOption onSelectLanguage,
            c_2 onQuotaChanged, a_2 onChooseImage, int i) {
        this.kind = 3;
        this.first = uiState;
        this.third = onToggle;
        this.fourth = onSelectLanguage;
        this.fifth = onQuotaChanged;
        this.second = onChooseImage;
    }

    // Lambda 4: Skills section content
    public SettingsCardContent(
            String customInput, a_2 onSubmitCustomSource,
            c_2 onQueryChanged, e_2 onToggleSkillSource,
            a_2 onToggle, int i) {
        this.kind = 4;
        this.first = customInput;
        this.second = onSubmitCustomSource;
        this.fourth = onQueryChanged;
        this.fifth = onToggleSkillSource;
        this.third = onToggle;
    }

    // Any kind; used for 5 (scheduled tasks), 6 (model picker) and 7 (server edit fields)
    public SettingsCardContent(Object first, Object second, Object third,
            Object fourth, Object fifth, int kind) {
        // Fields are stored in argument order. A caller that uses kind 1 to 4 here must place
        // values where the typed constructors would, for example the latest version in fifth for
        // kind 1.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o_2 emptyResult = o_2.a;
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but unused. The adapter card always gets
                // d_2.Y(1) as its last argument, and cases 2 to 4 do the same.
                AdapterScreens.adapterCard(
                        (AdapterInfo) first,
                        (a_2) second,
                        (a_2) third,
                        (a_2) fourth,
                        (a_2) fifth,
                        composer,
                        d_2.Y(1)
                );
                return emptyResult;
            }

            case 1: {
                String versionStr = (String) first;
                String latestVersion = (String) fifth;
                a_2 onCheckUpdate = (a_2) second;
                a_2 onOpenWebsite = (a_2) third;
                a_2 onOpenPrivacy = (a_2) fourth;
                p_2 composer = (p_2) obj;
                // The body runs unless the low two bits of the Integer equal 2 and composer.D()
                // returns true; in that case only composer.R() is called. Case 5, case 6 and the
                // default branch use the same guard.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The rows appear in the order author, version, update check, website and
                    // privacy policy, with a VerticalSpacer between each pair.
                    SettingsScreens.showSummaryLine(
                            s1.c_2.X(R.string.settings_author, composer),
                            "Example-Dev",
                            composer, 48
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    SettingsScreens.showSummaryLine(
                            s1.c_2.X(R.string.settings_version, composer),
                            versionStr,
                            composer, 0
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    // The update row shows latestVersion as its secondary text and is given
                    // onCheckUpdate as its action.
                    ComposeHelpers.IconRow(
                            g9.a_2.J(),
                            s1.c_2.X(R.string.settings_check_for_updates, composer),
                            latestVersion,
                            false, false,
                            onCheckUpdate, composer, 0, 24
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    // The text shown for the website and privacy rows is the result of m9.i_2.A0
                    // applied to each address, with the scheme prefix as the second argument.
                    ComposeHelpers.IconRow(
                            qa.b_2.v(),
                            s1.c_2.X(R.string.settings_website, composer),
                            m9.i_2.A0("https://github.com/Example-Dev", "https://"),
                            false, false,
                            onOpenWebsite, composer, 0, 24
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    ComposeHelpers.IconRow(
                            qa.b_2.v(),
                            s1.c_2.X(R.string.settings_privacy_policy, composer),
                            m9.i_2.A0("https://github.com/Example-Dev/Aether/wiki/Privacy-Policy", "https://"),
                            false, false,
                            onOpenPrivacy, composer, 0, 24
                    );
                } else {
                    composer.R();
                }
                return emptyResult;
            }

            case 2: {
                McpServerRef serverConfig = (McpServerRef) first;
                c_2 onStopServer = (c_2) fourth;
                a_2 onEdit = (a_2) second;
                a_2 onDelete = (a_2) third;
                c_2 onStatusUpdate = (c_2) fifth;
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // The stop, edit, delete and status callbacks are passed in that order, taken from
                // fourth, second, third and fifth.
                SettingsScreens.showServerDetails(
                        serverConfig,
                        onStopServer, onEdit, onDelete, onStatusUpdate,
                        composer,
                        d_2.Y(1)
                );
                return emptyResult;
            }

            case 3: {
                GeneralSettingsState uiState = (GeneralSettingsState) first;
                c_2 onToggle = (c_2) third;
                GeneralSettingsOption onSelectLanguage = (GeneralSettingsOption) fourth;
                c_2 onQuotaChanged = (c_2) fifth;
                a_2 onChooseImage = (a_2) second;
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // The arguments follow the order generalSettingsSection takes them, which differs
                // from the field layout because onChooseImage is kept in second.
                SettingsScreens.generalSettingsSection(
                        uiState,
                        onToggle, onSelectLanguage,
                        onQuotaChanged, onChooseImage,
                        composer,
                        d_2.Y(1)
                );
                return emptyResult;
            }

            case 4: {
                String customInput = (String) first;
                a_2 onSubmitCustomSource = (a_2) second;
                c_2 onQueryChanged = (c_2) fourth;
                e_2 onToggleSkillSource = (e_2) fifth;
                a_2 onToggle = (a_2) third;
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // onToggle comes from third and onToggleSkillSource from fifth, matching the kind
                // 4 constructor.
                SettingsScreens.showSkillSourceSelector(
                        customInput, onSubmitCustomSource,
                        onQueryChanged, onToggleSkillSource,
                        onToggle,
                        composer,
                        d_2.Y(1)
                );
                return emptyResult;
            }

            case 5: {
                List tasks = (List) first;
                a_2 onRunTask = (a_2) second;
                e_2 onEdit = (e_2) third;
                c_2 onDelete = (c_2) fourth;
                c_2 onExecute = (c_2) fifth;
                p_2 composer = (p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    String descriptionText = s1.c_2.X(
                            R.string.settings_scheduled_tasks_description, composer
                    );
                    j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    long textColor = AetherColors.current().secondaryText;
                    // The description uses the l style from composer.k(m0.g4.a) and the
                    // secondaryText color from AetherColors.current().
                    m0.c4_2.b(
                            descriptionText,
                            androidx.compose.foundation.layout.a_2.k(
                                    b1.n_2.a, 4, 0.0f, 2
                            ),
                            textColor,
                            0L, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyle,
                            composer, 48, 0, 65528
                    );
                    x.c_2.b(
                            androidx.compose.foundation.layout.c_2.e(
                                    b1.n_2.a, 16
                            ),
                            composer
                    );
                    // An empty task list shows a BottomSheetContainer holding
                    // SettingsSectionLambda(6, onRunTask); onRunTask is read only on this path.
                    if (tasks.isEmpty()) {
                        // Both branches open with composer.X under their own key and close with
                        // composer.q(false), so any change to either branch must keep that
                        // pairing.
                        composer.X(1095896130);
                        ComposeHelpers.BottomSheetContainer(
                                x0.f_2.b(
                                        -1060111270,
                                        new SettingsSectionLambda(6, onRunTask),
                                        composer
                                ),
                                composer, 6
                        );
                        composer.q(false);
                    } else {
                        composer.X(1096996816);
                        SortComparator comparator = new SortComparator(3);
                        // Tasks are ordered by p8.m_2.s0 with a ThenByComparator of kind 8
                        // wrapping SortComparator(3), and the rows follow the list it returns.
                        List sortedTasks = p8.m_2.s0(
                                tasks, new b2.ThenByComparator(8, comparator)
                        );
                        Iterator it = sortedTasks.iterator();
                        while (it.hasNext()) {
                            ScheduledTask task = (ScheduledTask) it.next();
                            // Each per-task action is rebuilt and stored through composer.h0 when
                            // composer.f on its callback or composer.h on the task returns true,
                            // or when composer.M() returns l_2.a; otherwise the returned object is
                            // reused.
                            boolean hasOnEdit = composer.f(onEdit);
                            boolean hasTask = composer.h(task);
                            Object onEditLambda = composer.M();
                            if (hasOnEdit || hasTask || onEditLambda == l_2.a) {
                                // The edit action is an ActionFunction of kind 25 over onEdit and
                                // the task, while delete and execute use PresetSelectAction with
                                // kinds 0 and 1.
                                onEditLambda = new ActionFunction(onEdit, 25, task);
                                composer.h0(onEditLambda);
                            }
                            c_2 editAction = (c_2) onEditLambda;
                            boolean hasOnDelete = composer.f(onDelete);
                            boolean hasTask2 = composer.h(task);
                            Object onDeleteLambda = composer.M();
                            if (hasOnDelete || hasTask2 || onDeleteLambda == l_2.a) {
                                onDeleteLambda = new PresetSelectAction(
                                        onDelete, task, 0
                                );
                                composer.h0(onDeleteLambda);
                            }
                            a_2 deleteAction = (a_2) onDeleteLambda;
                            boolean hasOnExec = composer.f(onExecute);
                            boolean hasTask3 = composer.h(task);
                            Object onExecLambda = composer.M();
                            if (hasOnExec || hasTask3 || onExecLambda == l_2.a) {
                                onExecLambda = new PresetSelectAction(
                                        onExecute, task, 1
                                );
                                composer.h0(onExecLambda);
                            }
                            a_2 executeAction = (a_2) onExecLambda;
                            SettingsScreens.TaskDetails(
                                    task, editAction, deleteAction,
                                    executeAction, composer, 0
                            );
                            // A spacer built from c_2.e with 12 follows every task row, including
                            // the last one.
                            x.c_2.b(
                                    androidx.compose.foundation.layout.c_2.e(
                                            b1.n_2.a, 12
                                    ),
                                    composer
                            );
                        }
                        composer.q(false);
                    }
                } else {
                    composer.R();
                }
                return emptyResult;
            }

            case 6: {
                String loadingText = (String) first;
                String currentModelDisplay = (String) second;
                ProviderModelOption selectedModel = (ProviderModelOption) third;
                c_2 onModelSelected = (c_2) fourth;
                List filteredModels = (List) fifth;
                p_2 composer = (p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The automatic row is marked selected only when selectedModel is null.
                    boolean isAutoSelected = selectedModel == null;
                    boolean hasOnSelected = composer.f(onModelSelected);
                    Object onAutoSelect = composer.M();
                    // SuggestionEmitter(onModelSelected, 11) is rebuilt when composer.f on the
                    // callback returns true or the slot holds l_2.a; unlike the model rows, no
                    // per-item check is made here.
                    if (hasOnSelected || onAutoSelect == l_2.a) {
                        onAutoSelect = new SuggestionEmitter(onModelSelected, 11);
                        composer.h0(onAutoSelect);
                    }
                    SettingsScreens.InfoRow(
                            loadingText, currentModelDisplay,
                            isAutoSelected, (a_2) onAutoSelect, composer, 0
                    );
                    // The group opened here is closed by composer.q(false) right after the loop,
                    // before the empty-list group below opens.
                    composer.X(-2113945884);
                    Iterator it = filteredModels.iterator();
                    while (it.hasNext()) {
                        ProviderModelOption modelOption = (ProviderModelOption) it.next();
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String modelLabel = modelOption.fullLabel;
                        String providerName = modelOption.providerName;
                        // A row is marked selected when e9.k.a accepts its key against the
                        // selected model's key, and that compared key is null when nothing is
                        // selected.
                        String selectedKey = selectedModel != null
                                ? selectedModel.key : null;
                        boolean isModelSelected = e9.k.a(
                                modelOption.key, selectedKey
                        );
                        boolean hasOnSelected2 = composer.f(onModelSelected);
                        boolean hasModel = composer.h(modelOption);
                        Object onSelectLambda = composer.M();
                        if (hasOnSelected2 || hasModel
                                || onSelectLambda == l_2.a) {
                            // The row action is DispatchLambda kind 10, which passes
                            // modelOption.key, not the option, to onModelSelected.
                            onSelectLambda = new DispatchLambda(
                                    onModelSelected, 10, modelOption
                            );
                            composer.h0(onSelectLambda);
                        }
                        SettingsScreens.InfoRow(
                                modelLabel, providerName,
                                isModelSelected, (a_2) onSelectLambda, composer, 0
                        );
                    }
                    composer.q(false);
                    // An empty filtered list adds a spacer and the no-match message in the k_2
                    // style. A non-empty list opens and at once closes a group under its own key,
                    // so both paths make one X and q(false) pair.
                    if (filteredModels.isEmpty()) {
                        composer.X(-1107429058);
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String emptyText = s1.c_2.X(
                                R.string.settings_no_models_match_search, composer
                        );
                        j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                        long textColor = AetherColors.current().secondaryText;
                        m0.c4_2.b(
                                emptyText,
                                androidx.compose.foundation.layout.a_2.j(
                                        b1.n_2.a, 18, 18
                                ),
                                textColor,
                                0L, null, 0L, null, 0L, 0, false, 0, 0,
                                textStyle,
                                composer, 48, 0, 65528
                        );
                        composer.q(false);
                    } else {
                        composer.X(-1107069644);
                        composer.q(false);
                    }
                } else {
                    composer.R();
                }
                return emptyResult;
            }

            default: {
                // Any kind other than 0 to 6, such as the 7 used for server editing, casts all
                // five fields to v0_2. It then draws five labelled fields in order: name, command,
                // arguments, working directory and environment.
                v0_2 nameState = (v0_2) first;
                v0_2 commandState = (v0_2) second;
                v0_2 argsState = (v0_2) third;
                v0_2 dirState = (v0_2) fourth;
                v0_2 envState = (v0_2) fifth;
                p_2 composer = (p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    String nameLabel = s1.c_2.X(
                            R.string.settings_server_name, composer
                    );
                    // Each field shows the p2.w_2 held by its state. Its change handler is a
                    // StateSetter over that same state, with kinds 25 to 29 in field order,
                    // rebuilt when composer.f on the state returns true or the slot holds l_2.a.
                    p2.w_2 nameFieldState = (p2.w_2) nameState.getValue();
                    boolean hasNameState = composer.f(nameState);
                    Object onNameChanged = composer.M();
                    if (hasNameState || onNameChanged == l_2.a) {
                        onNameChanged = new StateSetter(nameState, 25);
                        composer.h0(onNameChanged);
                    }
                    ComposeHelpers.LabeledTextField(
                            nameLabel, nameFieldState,
                            0, null,
                            (c_2) onNameChanged, composer, 0, 12
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    String commandLabel = s1.c_2.X(
                            R.string.settings_command, composer
                    );
                    p2.w_2 commandFieldState = (p2.w_2) commandState.getValue();
                    boolean hasCmdState = composer.f(commandState);
                    Object onCmdChanged = composer.M();
                    if (hasCmdState || onCmdChanged == l_2.a) {
                        onCmdChanged = new StateSetter(commandState, 26);
                        composer.h0(onCmdChanged);
                    }
                    // The command, arguments and environment fields pass 2, 384 and 8 to
                    // LabeledTextField, while the name and working directory fields pass 0, 0 and
                    // 12.
                    ComposeHelpers.LabeledTextField(
                            commandLabel, commandFieldState,
                            2, null,
                            (c_2) onCmdChanged, composer, 384, 8
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    String argsLabel = s1.c_2.X(
                            R.string.settings_arguments, composer
                    );
                    p2.w_2 argsFieldState = (p2.w_2) argsState.getValue();
                    boolean hasArgsState = composer.f(argsState);
                    Object onArgsChanged = composer.M();
                    if (hasArgsState || onArgsChanged == l_2.a) {
                        onArgsChanged = new StateSetter(argsState, 27);
                        composer.h0(onArgsChanged);
                    }
                    ComposeHelpers.LabeledTextField(
                            argsLabel, argsFieldState,
                            2, null,
                            (c_2) onArgsChanged, composer, 384, 8
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    String dirLabel = s1.c_2.X(
                            R.string.settings_working_directory, composer
                    );
                    p2.w_2 dirFieldState = (p2.w_2) dirState.getValue();
                    boolean hasDirState = composer.f(dirState);
                    Object onDirChanged = composer.M();
                    if (hasDirState || onDirChanged == l_2.a) {
                        onDirChanged = new StateSetter(dirState, 28);
                        composer.h0(onDirChanged);
                    }
                    ComposeHelpers.LabeledTextField(
                            dirLabel, dirFieldState,
                            0, null,
                            (c_2) onDirChanged, composer, 0, 12
                    );
                    ComposeHelpers.VerticalSpacer(0, composer);
                    String envLabel = s1.c_2.X(
                            R.string.settings_environment, composer
                    );
                    p2.w_2 envFieldState = (p2.w_2) envState.getValue();
                    boolean hasEnvState = composer.f(envState);
                    Object onEnvChanged = composer.M();
                    if (hasEnvState || onEnvChanged == l_2.a) {
                        onEnvChanged = new StateSetter(envState, 29);
                        composer.h0(onEnvChanged);
                    }
                    ComposeHelpers.LabeledTextField(
                            envLabel, envFieldState,
                            2, null,
                            (c_2) onEnvChanged, composer, 384, 8
                    );
                } else {
                    composer.R();
                }
                return emptyResult;
            }
        }
    }
}
