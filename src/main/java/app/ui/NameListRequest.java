/*
 * Volley POST request for baby names that begin with a given letter. Volley calls getParams to
 * build the form body: the app's package name, key, and start_letter.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.approids.krishnawall1.BabyNamesActivity;

import debug.DebugLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class NameListRequest extends StringRequest {

    public final BabyNamesActivity activity;

    public final String letter;

    public NameListRequest(BabyNamesActivity activity, String url, NamesResponseListener listener, WallpaperErrorListener errorListener, String letter) {

        super(Method.POST, url , listener, errorListener);
        this.activity = activity;
        this.letter = letter;

    }

    @Override
    public final Map getParams() {

        Map params = new HashMap();

        params.put("package", activity.appController.getPackageName());

        params.put("key", activity.appController.getKey());

        params.put("start_letter", letter);

        // The parameters are logged as JSON, for example {"start_letter":"A",...}.
        DebugLog.log("params=" + new JSONObject(params));

        return params;

    }

}
