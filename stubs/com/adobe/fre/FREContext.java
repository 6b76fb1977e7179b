// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves. The host
// (the AIR runtime, or an example or test doing its part) hands the context its Activity and
// receives each status event that the extension dispatches.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
    private Activity activity;
    private BiConsumer<String, String> statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setStatusListener(BiConsumer<String, String> statusListener) {
        this.statusListener = statusListener;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        if (statusListener != null) {
            // Delivered at once on this thread; AIR queues it as an ActionScript StatusEvent
            // instead.
            statusListener.accept(code, level);
        }
    }
}
