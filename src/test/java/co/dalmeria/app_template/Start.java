package co.dalmeria.app_template;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start: runs the stand-in servers, launches the launcher under Robolectric, lets the
 * app route as it does and stops on the first screen a user would use, printing its name and
 * texts and, where Robolectric's native graphics renders (x86_64), saving target/start.png.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(Start.Runner.class)
@Config(qualifiers = "pt-rBR-w360dp-h640dp-xhdpi")
public class Start {

    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        static {
            if (renders()) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }
    }

    static boolean renders() {
        String arch = System.getProperty("os.arch");
        return "amd64".equals(arch) || "x86_64".equals(arch);
    }

    @Test
    public void start() throws Exception {
        Activity screen = StandIns.launchApp();
        View root = screen.getWindow().getDecorView();
        StandIns.idle();
        System.out.println("\n=== Screen: " + screen.getClass().getSimpleName());
        for (String text : StandIns.texts(root)) {
            System.out.println("    " + text.replace('\n', ' '));
        }
        BottomNavigationView bar = StandIns.find(root, BottomNavigationView.class);
        if (bar != null) {
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < bar.getMenu().size(); i++) {
                items.append(i == 0 ? "" : " | ").append(bar.getMenu().getItem(i).getTitle());
            }
            System.out.println("=== Bottom bar: " + items);
        }
        if (renders()) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== Saved " + png.getAbsolutePath());
        }
    }
}
