package com.telririo.explore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.explore.mvp.questionnaire.QuestionnaireActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A survey opens by its action and shows its detail; a logged-in user with a joinable report may take part. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Test
    public void showsTheSurveyAndWhoCanJoin() throws Exception {
        Jobs.loginWithReport();
        Intent intent = new Intent("questionnaire.QuestionnaireActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("surveyId", 101);
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        TextView report = activity.findViewById(R.id.tv_report_select);
        Jobs.await(() -> "睡眠习惯与基因".contentEquals(title.getText()) && report.isSelected());
        assertEquals("睡眠习惯与基因", title.getText().toString());
        // One report can still join (status 3) and one has a result (status 2).
        assertEquals(activity.getString(R.string.participation_show_result), report.getText().toString());
    }
}
