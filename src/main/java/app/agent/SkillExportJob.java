/*
 * Coroutine body that writes a list of installed skills into the j4.b_2 object it receives as
 * data; mode picks one of two encodings. s creates a fresh job with the same skills and mode and
 * stores that object in data. g does the same and then runs v at once with o8.o_2.a. In mode 0, v
 * builds a JSON array by hand, one object per skill with nested arrays, and passes its string to e
 * with SettingsRequest.skillsKey. Any other mode passes SkillSerialization.encodeSkills output
 * under SettingsRequest.skillListKey.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SkillExportJob extends v8.i_2 implements d9.e_2 {
    public Object data;
    public final int mode;
    public final List skills;

    public SkillExportJob(List list, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.skills = list;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int mode = this.mode;
        j4.b_2 preferences = (j4.b_2) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0: {
                // g never suspends: it binds a fresh job to the given object and completion, runs
                // v to the end with o8.o_2.a, and returns that same value. Both branches do the
                // same thing, so mode only matters inside v.
                SkillExportJob skillExportJob = (SkillExportJob) s(preferences, completion);
                o8.o_2 unit = o8.o_2.a;
                skillExportJob.v(unit);
                return unit;
            }
            default: {
                SkillExportJob skillExportJob2 = (SkillExportJob) s(preferences, completion);
                o8.o_2 unit2 = o8.o_2.a;
                skillExportJob2.v(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.mode) {
            case 0: {
                // A new job is made on each call, so jobs share the skills list and mode but each
                // keeps its own data.
                SkillExportJob skillExportJob = new SkillExportJob(this.skills, completion, 0);
                skillExportJob.data = obj;
                return skillExportJob;
            }
            default: {
                SkillExportJob skillExportJob2 = new SkillExportJob(this.skills, completion, 1);
                skillExportJob2.data = obj;
                return skillExportJob2;
            }
        }
    }

    @Override
    public final Object v(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int mode = this.mode;
            o8.o_2 unit = o8.o_2.a;
            List list = this.skills;
            switch (mode) {
                case 0: {
                    j4.b_2 preferences = (j4.b_2) this.data;
                    s1.c_2.b0(obj);
                    j4.d_2 key = SettingsRequest.skillsKey;
                    Set fieldNames = SkillSerialization.fieldNames;
                    e9.k.e("skills", list);
                    JSONArray jsonSkills = new JSONArray();
                    // Keys are written in the order of the put calls. Under org.json, put with a
                    // null value removes the key, so a skill field that is null is left out of its
                    // object.
                    for (InstalledSkill skill : (List<InstalledSkill>) list) {
                        JSONObject skillObject = new JSONObject();
                        skillObject.put("id", skill.id);
                        skillObject.put("name", skill.name);
                        skillObject.put("description", skill.description);
                        skillObject.put("actionLabel", skill.actionLabel);
                        skillObject.put("license", skill.license);
                        skillObject.put("compatibility", skill.compatibility);
                        skillObject.put("metadataJson", skill.metadataJson);
                        JSONArray allowedTools = new JSONArray();
                        Iterator toolIterator = skill.allowedTools.iterator();
                        while (toolIterator.hasNext()) {
                            allowedTools.put(toolIterator.next());
                        }
                        skillObject.put("allowedTools", allowedTools);
                        skillObject.put("skillRootPath", skill.skillRootPath);
                        skillObject.put("skillMdPath", skill.skillMdPath);
                        skillObject.put("source", SkillSerialization.encodeSource(skill.source));
                        skillObject.put("checksumSha256", skill.checksumSha256);
                        // The enabled flag is written under the key isEnabled.
                        skillObject.put("isEnabled", skill.enabled);
                        skillObject.put("installedAtMillis", skill.installedAtMillis);
                        skillObject.put("updatedAtMillis", skill.updatedAtMillis);
                        JSONArray diagnostics = new JSONArray();
                        Iterator diagnosticIterator = skill.diagnostics.iterator();
                        while (diagnosticIterator.hasNext()) {
                            diagnostics.put(diagnosticIterator.next());
                        }
                        skillObject.put("diagnostics", diagnostics);
                        JSONArray resourceEntries = new JSONArray();
                        for (SkillResourceEntry resource : (List<SkillResourceEntry>) skill.resourceEntries) {
                            JSONObject resourceObject = new JSONObject();
                            resourceObject.put("relativePath", resource.relativePath);
                            // Each resource kind is written as its value field, not as the kind
                            // object.
                            resourceObject.put("kind", resource.kind.value);
                            resourceEntries.put(resourceObject);
                        }
                        skillObject.put("resourceEntries", resourceEntries);
                        jsonSkills.put(skillObject);
                    }
                    String string = jsonSkills.toString();
                    e9.k.d("toString(...)", string);
                    preferences.e(key, string);
                    return unit;
                }
                default: {
                    j4.b_2 preferences2 = (j4.b_2) this.data;
                    s1.c_2.b0(obj);
                    j4.d_2 key2 = SettingsRequest.skillsKey;
                    // Mode 1 leaves the encoding to SkillSerialization.encodeSkills and writes
                    // under skillListKey rather than skillsKey.
                    preferences2.e(SettingsRequest.skillListKey, SkillSerialization.encodeSkills(list));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException from put, is rethrown unchanged
            // through sneakyThrow, so callers see the original type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs. The method never returns
        // normally; its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
