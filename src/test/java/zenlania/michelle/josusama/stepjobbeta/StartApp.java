/*
 * The query server and the dialogflow.url property are set up before launch, so any screen that
 * reads the setting as it starts finds the local port. The screen is then drawn and saved as a
 * PNG.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import dialogflow.QueryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on its host, as the README says: the launcher activity that the manifest names,
 * under Robolectric, with the Dialogflow stand-in serving the interviews. Leaves target/home.png.
 * The build's test run leaves it out; run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = QueryServer.start(0);
        // start(0) bound a free port, so the URL is built from the port the server actually holds.
        System.setProperty("dialogflow.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/query?v=20150910");
        // mkdirs does nothing when the folder already exists, and its result is not checked.
        new File("/data/data/zenlania.michelle.josusama.stepjobbeta/databases").mkdirs();

        Activity activity = Screens.launch();
        // Under GraphicsMode NATIVE the draw produces real pixels, so the saved picture shows the
        // screen as rendered.
        Bitmap picture = Screens.draw(activity.getWindow().getDecorView());
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop(0);
    }
}
