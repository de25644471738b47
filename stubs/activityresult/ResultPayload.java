// Stand-in for androidx.activity.result.ActivityResult (invented name activityresult.ResultPayload).
package activityresult;

import android.content.Intent;

public final class ResultPayload {
    public final Intent data;
    public final int resultCode;

    public ResultPayload(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
