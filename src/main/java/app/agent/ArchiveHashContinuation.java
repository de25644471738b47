/*
 * Carries the state of a resumable SkillCatalog.hashArchive call, including an archive File, a
 * SkillSource, a DigestInputStream, a hash string and InstalledSkill values; v records the resumed
 * value and calls hashArchive again with this object.
 */
package app.agent;


import java.io.File;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;

public final class ArchiveHashContinuation extends v8.c_2 {
    public File archive;
    public SkillSource source;
    public DigestInputStream digest;
    public String hash;
    public InstalledSkill skill;
    public File targetDir;
    public InstalledSkill installed;
    public Object result;
    public int label;
    public final SkillCatalog settings;

    public ArchiveHashContinuation(SkillCatalog settings, v8.c_2 completion) {
        super(completion);
        this.settings = settings;
    }

    @Override
    public final Object v(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        // Using |= with the sign bit leaves the lower bits of label as they were; for example, a
        // label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, and any IOException or NoSuchAlgorithmException from
        // hashArchive passes straight out of v.
        return this.settings.hashArchive(null, null, this);
    }
}
