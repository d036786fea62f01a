/*
 * Checks the FAQ list and answer screens against the question and answer arrays in resources, with
 * RxJava io work run inline. The list must show one row per question. Tapping the second row must
 * start AnswerActivity, which then shows that question and its answer. An item extra that is not
 * JSON must make the answer screen throw.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.weltatra.videoeditor.screenrecorder.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaqScreenTest {
    @Before
    public void runIoWorkInline() {
        // The trampoline scheduler runs io-scheduled tasks on the calling thread, so loading
        // finishes during setup; reset() restores the default handler so later tests get real
        // schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheQuestionsAndTheSecondOpensItsAnswer() {
        String[] questions = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.faq_questions);
        String[] answers = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.faq_answers);
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        // Runs work posted to the main thread during setup so the adapter is filled before its
        // rows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = faq.getBinding().recycler;
        assertEquals(questions.length, list.getAdapter().getItemCount());
        // getChildAt(1) is the second laid-out child, which matches adapter position 1 only while
        // the list sits at its top.
        TextView second = list.getChildAt(1).findViewById(R.id.view_053a);
        assertEquals(questions[1], second.getText().toString());

        list.getChildAt(1).performClick();
        Intent next = shadowOf(faq).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, next).setup().get();
        assertEquals(questions[1], answer.getBinding().subtitleText.getText().toString());
        assertEquals(answers[1], answer.getBinding().titleText.getText().toString());
    }

    @Test
    public void anItemThatIsNotJsonFailsTheAnswerScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("item", "not json");
        // The exception surfaces from setup, while the activity is being created, as Gson's
        // JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(AnswerActivity.class, intent).setup());
    }
}
