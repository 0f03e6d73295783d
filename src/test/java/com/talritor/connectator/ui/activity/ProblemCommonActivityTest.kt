package com.talritor.connectator.ui.activity

import android.view.View
import com.talritor.connectator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProblemCommonActivityTest {
    @Test
    fun theListShowsEveryQuestionAndATapTogglesItsAnswer() {
        val activity = Robolectric.buildActivity(ProblemCommonActivity::class.java).setup().get()
        val questions = activity.resources.getStringArray(R.array.problem_questions)
        val answers = activity.resources.getStringArray(R.array.problem_answers)
        val list = activity.binding.mRecyclerView
        assertEquals(questions.size, list.adapter!!.itemCount)
        // Tall enough for every row to be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val rows = questions.indices.map {
            (list.findViewHolderForAdapterPosition(it) as ProblemCommonActivity.ProblemAdapter.Holder).binding.collapsibleTextView
        }
        assertEquals(questions.toList(), rows.map { it.binding.titleView.text.toString() })
        assertEquals(answers.toList(), rows.map { it.binding.contentView.text.toString() })

        val row = rows[0]
        // Answers start collapsed; each tap on the row toggles the content.
        assertEquals(View.GONE, row.binding.contentView.visibility)
        row.performClick()
        assertEquals(View.VISIBLE, row.binding.contentView.visibility)
        row.performClick()
        assertEquals(View.GONE, row.binding.contentView.visibility)
    }
}
