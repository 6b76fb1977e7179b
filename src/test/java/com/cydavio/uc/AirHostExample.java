/*
 * Order matters here: the meta-data and Activity are in place before Init, since the control Init
 * creates reads the ids, and Init runs before the other functions, which all go through that
 * control. The SDK answers and the context dispatches on this thread, so each event prints during
 * the call that causes it.
 */
package com.cydavio.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the AIR runtime's part and no more: loads the extension, hands its context the Activity,
 * calls each function by name and prints every status event as "code level".
 * Run with: mvn -B test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // On an AIR app these come from the application descriptor.
        Bundle metaData = new Bundle();
        metaData.putInt("jcid", 8);
        metaData.putInt("cpid", 1001);
        metaData.putInt("gameid", 2002);
        metaData.putInt("serverid", 3003);
        // Robolectric's package info is what the package manager reports for this app, so this
        // bundle becomes the app's meta-data.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;

        // Loaded by class name through reflection, as the runtime loads the initializer the
        // descriptor names.
        FREExtension extension = (FREExtension) Class.forName("com.cydavio.uc.UcExtension")
                .getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        context.setStatusListener((code, level) -> System.out.println(code + " " + level));

        // The keys are the names the ActionScript side calls; exit is lower case, the rest
        // capitalised, and a wrong name makes get return null so the call throws.
        Map<String, FREFunction> functions = context.getFunctions();
        FREObject[] none = new FREObject[0];
        functions.get("Init").call(context, none);
        functions.get("Login").call(context, none);
        functions.get("Pay").call(context,
                new FREObject[] {FREObject.newObject("{\"game_serverid\":\"7\",\"game_userid\":\"1001\"}")});
        functions.get("ShowUserCenter").call(context, none);
        functions.get("Logout").call(context, none);
        functions.get("exit").call(context, none);
        // Disposing ends the SDK session, as exitAndDisposeEndTheSdk in UcExtensionTest shows.
        context.dispose();
    }
}
