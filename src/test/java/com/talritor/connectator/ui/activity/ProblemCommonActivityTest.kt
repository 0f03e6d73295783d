package com.talritor.connectator.ui.activity

import android.view.View
import com.talritor.connectator.R
import com.talritor.connectator.databinding.ItemProblemCommonBinding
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
        val rows = (0 until questions.size).map {
            list.scrollToPosition(it)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            ItemProblemCommonBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).collapsibleTextView
        }
        assertEquals(questions.toList(), rows.map { it.binding.titleView.text.toString() })
        assertEquals(answers.toList(), rows.map { it.binding.contentView.text.toString() })

        val row = rows[0]
        assertEquals(View.GONE, row.binding.contentView.visibility)
        row.performClick()
        assertEquals(View.VISIBLE, row.binding.contentView.visibility)
        row.performClick()
        assertEquals(View.GONE, row.binding.contentView.visibility)
    }
}
