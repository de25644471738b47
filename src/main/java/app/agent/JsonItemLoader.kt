/*
 * Loads parsed skills from a JSON array into a list sorted by name, and separately walks an array
 * of tracker steps, calling the tracker according to each step.
 */
package app.agent

import app.db.InvalidationTracker
import androidx.sqlite.SQLiteConnection as TrackerSettings
import app.db.TrackerStep
import app.agent.InstalledSkill as SkillEntry
import app.agent.SkillCatalog as AppSettings
import org.json.JSONArray

class JsonItemLoader {
    // Entries that are not objects or fail to parse are skipped.
    suspend fun loadSkills(skillsArr: JSONArray?, settings: AppSettings): List<SkillEntry> {
        // A null array gives an empty list rather than an error.
        if (skillsArr == null) return emptyList()
        val result = mutableListOf<SkillEntry>()
        for (i in 0 until skillsArr.length()) {
            val skillJson = skillsArr.optJSONObject(i) ?: continue
            // Catching Throwable means any failure inside parseSkill drops only that entry and
            // loading continues.
            val skill = try {
                settings.parseSkill(skillJson)
            } catch (e: Throwable) {
                null
            }
            if (skill != null) result.add(skill)
        }
        // Lowercasing makes the order ignore case, e.g. "beta" sorts before "Gamma".
        return result.sortedBy { it.name.lowercase() }
    }

    suspend fun applySteps(steps: Array<TrackerStep>, tracker: InvalidationTracker, settings: TrackerSettings) {
        // Each step's position in the array is passed as sessionIndex; UPDATE does nothing, FORGET
        // calls syncTable and CREATE calls syncAll.
        steps.forEachIndexed { sessionIndex, step ->
            when (step) {
                TrackerStep.UPDATE -> Unit
                TrackerStep.FORGET -> tracker.syncTable(settings, sessionIndex)
                TrackerStep.CREATE -> tracker.syncAll(settings, sessionIndex)
            }
        }
    }
}
