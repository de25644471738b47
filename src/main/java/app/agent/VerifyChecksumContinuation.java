/*
 * Keeps a JSONObject, a File, the InstalledSkill and a length across suspensions of the static
 * SkillCatalog.verifyChecksum. v stores the resumed value, sets label's sign bit and calls
 * verifyChecksum again with null and itself, letting IOException and NoSuchAlgorithmException
 * propagate.
 */
package app.agent;



import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public final class VerifyChecksumContinuation extends v8.c_2 {
    public JSONObject json;
    public File file;
    public InstalledSkill skill;
    public long length;
    public Object result;
    public int label;
    public final SkillCatalog settings;

    public VerifyChecksumContinuation(SkillCatalog settings, v8.c_2 continuation) {
        super(continuation);
        this.settings = settings;
    }

    @Override
    public final Object v(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SkillCatalog.verifyChecksum(this.settings, null, this);
    }
}
