// Does App Inventor's part for a try: under Robolectric, Android's host here, it builds a screen, creates
// both extensions in it, calls their blocks and prints what they give. Not a test: `mvn test` leaves it out.
import com.cyreza.TaifunAES;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import io.miredex.help_cttricks.MathsQuiz.MathsQuiz;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example {
    /** The app's screen: its handler prints each question that MathsQuiz raises. */
    public static class Screen extends Form {
        @Override
        public boolean dispatchEvent(Component component, String eventName, Object... args) {
            System.out.println(eventName + ": " + args[0] + " answer " + args[1]);
            return true;
        }
    }

    /** Runs {@link #run} in Robolectric's sandbox. */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Example.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        TaifunAES aes = new TaifunAES(screen);
        String password = System.getProperty("password", "");
        String salt = aes.Salt(password);
        System.out.println("Salt: " + salt);
        salt = System.getProperty("salt", salt);
        String encrypted = aes.Encrypt(password, salt, System.getProperty("message", ""));
        System.out.println("Encrypt: " + encrypted);
        System.out.println("Decrypt: " + aes.Decrypt(password, salt, System.getProperty("encrypted", encrypted)));

        MathsQuiz quiz = new MathsQuiz(screen);
        quiz.EasyQuestions();
        quiz.ModeratreQuestions();
        quiz.HardQuestions();
    }
}
