package com.lorletro.android.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the stand-in server, then the app in Robolectric from the launcher intent, and
 * prints the texts of its first screen and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The port comes from the port system property, 18080 by default. The printed address
        // reads the bound port back.
        AppRun app = AppRun.withServer(Integer.getInteger("port", 18080));
        System.out.println("Stand-in server on http://localhost:" + app.server.getPort() + "/");
        app.launch();
        // The screenshot path comes from the screenshot system property. NATIVE graphics mode is
        // needed for real rendering.
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        app.screenshot(png);
        System.out.println("---- screen ----\n" + app.screenText() + "\n---- screenshot: " + png.getAbsolutePath());
        app.stop();
    }
}
