/*
 * Checks the three question blocks of MathsQuiz under Robolectric. A Screen subclass records each
 * event the quiz raises, and check() runs a block 200 times. For each question it parses the text
 * with a regex, recomputes the answer from the operands and compares it with the value sent
 * alongside. Each call must raise exactly one event, in order, because the i-th call is matched
 * with the i-th recorded event.
 */
package io.miredex.help_cttricks.MathsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathsQuizTest {
    /** A screen whose event handler keeps what it is handed. */
    public static class Screen extends Form {
        /**
         * Events are kept in arrival order, and check() reads them by call count.
         */
        final List<Object[]> events = new ArrayList<>();

        @Override
        public boolean dispatchEvent(Component component, String eventName, Object... args) {
            // Only the first two event arguments, the question text and its answer, are kept; any
            // further arguments are dropped.
            events.add(new Object[] {component, eventName, args[0], args[1]});
            return true;
        }
    }

    /**
     * Matches text such as "12 x 7 = ?": two non-negative integers around +, -, x or the division
     * sign.
     */
    private static final Pattern QUESTION = Pattern.compile("(\\d+) ([-+x\u00F7]) (\\d+) = \\?");

    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
    private final MathsQuiz quiz = new MathsQuiz(screen);

    /** Asks 200 questions; each reaches the screen with the answer its operands give, and every operator turns up. */
    private void check(Runnable questions, int maxOperand) {
        Set<String> operators = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            questions.run();
            Object[] event = screen.events.get(i);
            // The event's source must be the quiz itself, since EventDispatcher passes the
            // component through unchanged.
            assertSame(quiz, event[0]);
            assertEquals("QuestionCreated", event[1]);
            Matcher m = QUESTION.matcher((String) event[2]);
            assertTrue((String) event[2], m.matches());
            double a = Double.parseDouble(m.group(1));
            double b = Double.parseDouble(m.group(3));
            assertTrue(event[2] + " has an operand over " + maxOperand, a <= maxOperand && b <= maxOperand);
            String op = m.group(2);
            operators.add(op);
            // A delta of 0 below demands an exact match. For example, 7 ÷ 2 must come with 3.5,
            // not an integer quotient.
            double answer = op.equals("+") ? a + b : op.equals("-") ? a - b : op.equals("x") ? a * b : a / b;
            assertEquals((String) event[2], answer, (Double) event[3], 0);
        }
        // Across 200 draws, every one of the four operators must appear at least once.
        assertEquals(4, operators.size());
    }

    @Test
    public void easyQuestions() {
        check(quiz::EasyQuestions, 9);
    }

    @Test
    public void moderateQuestions() {
        // Only an upper bound per level is checked (9, 999, 99990), so smaller operands always
        // pass.
        check(quiz::ModeratreQuestions, 999);
    }

    @Test
    public void hardQuestions() {
        check(quiz::HardQuestions, 99990);
    }
}
