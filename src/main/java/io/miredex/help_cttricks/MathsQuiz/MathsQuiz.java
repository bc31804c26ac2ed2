/*
 * Generates random arithmetic questions at three difficulty levels and reports each through the
 * QuestionCreated event. Each generator picks one of four operations and fills the shared value
 * fields with operands and answer. It formats the operands as whole-number text and fires the
 * event with the question string and the numeric answer. Division operands are built backwards
 * from chosen factors, so every division comes out even. The fields hold only the latest question
 * and every call overwrites them.
 */
package io.miredex.help_cttricks.MathsQuiz;

import android.app.Activity;
import android.content.Context;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.concurrent.ThreadLocalRandom;

@SimpleObject(external=true)
@DesignerComponent(version=MathsQuiz.VERSION,
    description= "You can use this extension to create math problems for a simple kids maths quiz. " +
            "The questions can be generated according to the difficulty level." +
            "The questions of the quiz will always be from Addition, Subtraction, Multiplication & Division." +
            "<br><br>" +
            "Difficulty Level; " +
            "<ul>" +
            "<li>Easy - Solve one digit equalation!</li>" +
            "<li>Moderatre - Solve two/three digit equalation!</li>" +
            "<li>Hard -  Solve three/four digit equalation!</li>" +
            "</ul>" +
            "<br>" +
            "Made By Quiz Maker." +
            "<br>" +
            "For more info visit our webiste" +
            "<br>" +
            "https://quizmaker.example/home",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://quizmaker.example/images/icon.png")
public final class MathsQuiz extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 1;

    private Context context;

    private ComponentContainer container;
    private Activity currentActivity;

    /**
     * value_a and value_b are the shown operands and value_c the answer. value_d and value_e are
     * factors that only some branches set, and they keep stale values otherwise.
     */
    private double value_a = 0;
    private double value_b = 0;
    private double value_c = 0;
    private double value_d = 0;
    private double value_e = 0;

    private double typenum = 1;
    private String typestr = " + ";
    private String value_x = "";
    private String value_y = "";
    private String value_p = "";
    private String value_q = "";

    private String question = "Null";

    public MathsQuiz(final ComponentContainer container) {
        super(container.$form());

        this.container = container;
    }

    @SimpleFunction(description = "Create easy questions")
    public void EasyQuestions() {

        // nextInt(4)+1 gives 1 to 4, so exactly one branch runs and every call sets value_a,
        // value_b and value_c again.
        typenum = ThreadLocalRandom.current().nextInt(4) + 1;

        if(typenum == 1){
            value_a = ThreadLocalRandom.current().nextInt(9);
            value_b = ThreadLocalRandom.current().nextInt(9)+1;
            value_c = value_a + value_b;
            typestr = " + ";

        }else if(typenum == 2){
            // Because a is b*d, the difference is b*(d-1) and is never negative. For example, d=3
            // and b=2 give 6 - 2 = 4, and b=0 gives 0 - 0 = 0.
            value_d = ThreadLocalRandom.current().nextInt(3) + 1;
            value_b = ThreadLocalRandom.current().nextInt(3);
            value_a = value_b*value_d ;
            value_c = value_a - value_b;
            typestr = " - ";

        }else if(typenum == 3){
            value_a = ThreadLocalRandom.current().nextInt(9)+1;
            value_b = ThreadLocalRandom.current().nextInt(5) ;
            value_c = value_a * value_b;
            typestr = " x ";

        }else if(typenum == 4){
            // The dividend is divisor times quotient, so the answer is exactly d and the divisor
            // is at least 1. For example, b=2 and d=3 give 6 ÷ 2 = 3.
            value_d = ThreadLocalRandom.current().nextInt(3)+1;
            value_b = ThreadLocalRandom.current().nextInt(3)+1;
            value_a = value_b*value_d;
            value_c = value_a / value_b;
            typestr = " \u00F7 ";
        }

        // Double.toString gives text such as 6.0 for these whole values, and removing .0 leaves 6.
        // The operands in all three levels stay far below 10^7, where Double.toString would switch
        // to exponent form.
        value_x = Double.toString(value_a);
        value_y = Double.toString(value_b);
        value_p = value_x.replace(".0","");
        value_q = value_y.replace(".0","");

        question = value_p + typestr + value_q + " = ?";

        // Fires at the very end with the formatted question and the unformatted double answer.
        QuestionCreated(question,value_c);
    }

    @SimpleFunction(description = "Create Moderate questions")
    public void ModeratreQuestions() {

        typenum = ThreadLocalRandom.current().nextInt(4) + 1;

        if(typenum == 1){
            value_a = ThreadLocalRandom.current().nextInt(99)+1;
            value_b = ThreadLocalRandom.current().nextInt(99)+1;
            value_c = value_a + value_b;
            typestr = " + ";

        }else if(typenum == 2){
            // For example, d=3 and e=10 give a=30 and b=13, shown as 30 - 13 = ? with answer 17.
            value_d = ThreadLocalRandom.current().nextInt(3) + 1;
            value_e = ThreadLocalRandom.current().nextInt(33)+1;
            value_a = value_e * value_d ;
            value_b = value_e + value_d;
            value_c = value_a - value_b;
            typestr = " - ";

        }else if(typenum == 3){
            // The question multiplies the product of d and e by their sum. For example, d=4 and
            // e=3 give 12 x 7 = 84.
            value_d = ThreadLocalRandom.current().nextInt(9)+1;
            value_e = ThreadLocalRandom.current().nextInt(5)+1;
            value_a = value_d * value_e;
            value_b = value_d + value_e;
            value_c = value_a * value_b;
            typestr = " x ";

        }else if(typenum == 4){
            value_d = ThreadLocalRandom.current().nextInt(9)+1;
            value_e = ThreadLocalRandom.current().nextInt(9)+1;
            // The divisor runs from 12 to 20 and the dividend is a multiple of it, so the answer
            // is exactly e. For example, d=2 and e=5 give 65 ÷ 13 = 5.
            value_b = value_d + 11;
            value_a = value_b*value_e;
            value_c = value_a / value_b;
            typestr = " \u00F7 ";
        }

        value_x = Double.toString(value_a);
        value_y = Double.toString(value_b);
        value_p = value_x.replace(".0","");
        value_q = value_y.replace(".0","");

        question = value_p + typestr + value_q + " = ?";

        QuestionCreated(question,value_c);
    }

    @SimpleFunction(description = "Create Hard questions")
    public void HardQuestions() {

        typenum = ThreadLocalRandom.current().nextInt(4) + 1;

        if(typenum == 1){
            // Each operand runs from 1 to 9999, so the sum is at most 19998.
            value_a = ThreadLocalRandom.current().nextInt(9999)+1;
            value_b = ThreadLocalRandom.current().nextInt(9999)+1;
            value_c = value_a + value_b;
            typestr = " + ";

        }else if(typenum == 2){
            // Same construction as the moderate subtraction over wider ranges. With d up to 9 and
            // e up to 999, a reaches at most 8991.
            value_d = ThreadLocalRandom.current().nextInt(9) + 1;
            value_e = ThreadLocalRandom.current().nextInt(999)+1;
            value_a = value_e*value_d ;
            value_b = value_e + value_d;
            value_c = value_a - value_b;
            typestr = " - ";

        }else if(typenum == 3){
            // a reaches at most 8991 and b at most 1008, so the answer can exceed nine million. It
            // is passed as a double and never formatted.
            value_d = ThreadLocalRandom.current().nextInt(999)+1;
            value_e = ThreadLocalRandom.current().nextInt(9)+1;
            value_a = value_d * value_e;
            value_b = value_d + value_e;
            value_c = value_a * value_b;
            typestr = " x ";

        }else if(typenum == 4){
            // The divisor runs from 12 to 1010 and the quotient from 1 to 99, so the dividend
            // stays at most 99990 and prints without an exponent.
            value_d = ThreadLocalRandom.current().nextInt(999)+1;
            value_e = ThreadLocalRandom.current().nextInt(99)+1;
            value_b = value_d + 11;
            value_a = value_b*value_e;
            value_c = value_a / value_b;
            typestr = " \u00F7 ";
        }

        value_x = Double.toString(value_a);
        value_y = Double.toString(value_b);
        value_p = value_x.replace(".0","");
        value_q = value_y.replace(".0","");

        question = value_p + typestr + value_q + " = ?";

        QuestionCreated(question,value_c);
    }



    /**
     * Raises the QuestionCreated block through EventDispatcher, passing question then answer in
     * that order.
     */
    @SimpleEvent()
    public void QuestionCreated(String question, double answer) {
        EventDispatcher.dispatchEvent(this, "QuestionCreated", question,answer);
    }

}
