package com.talritor.connectator.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.connectator.R;
import com.talritor.connectator.databinding.ActivityProblemCommonBinding;
import com.talritor.connectator.databinding.ItemProblemCommonBinding;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdBannerHelper;
import app.base.BaseBindingActivity;

/**
 * 常见问题: each row shows a question; a tap on it shows or hides the answer.
 */
public final class ProblemCommonActivity extends BaseBindingActivity<ActivityProblemCommonBinding> {

    public AdBannerHelper adManager;

    @Override
    public void initView() {
        setupToolbar(getBinding().layout, "常见问题");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set here, and initData casts it back to ProblemAdapter, so initView must
        // run before initData.
        getBinding().mRecyclerView.setAdapter(new ProblemAdapter());
    }

    @Override
    public void initData() {
        // problem_answers must hold at least as many entries as problem_questions. The i-th answer
        // goes with the i-th question, and extra answers are dropped.
        String[] questions = getResources().getStringArray(R.array.problem_questions);
        String[] answers = getResources().getStringArray(R.array.problem_answers);
        List<String[]> problems = new ArrayList<>();
        for (int i = 0; i < questions.length; i++) {
            problems.add(new String[]{questions[i], answers[i]});
        }
        ((ProblemAdapter) getBinding().mRecyclerView.getAdapter()).submitList(problems);
        // The ad is made here rather than in initView, and onResume and onDestroy check it for
        // null.
        adManager = new AdBannerHelper();
        adManager.show(this, this, getBinding().frameLayout);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.clearIfDisallowed(getBinding().frameLayout);
        }
    }

    @Override
    public void onDestroy() {
        if (adManager != null) adManager.release();
        super.onDestroy();
    }

    /**
     * Rows of item_problem_common; an item is {question, answer}.
     */
    public static final class ProblemAdapter extends BaseQuickAdapter<String[], ProblemAdapter.Holder> {

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemProblemCommonBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder holder, int position, @Nullable String[] item) {
            // A null item leaves whatever the recycled row showed before.
            if (item == null) return;
            // item[0] is the question and item[1] the answer, as initData builds them.
            holder.binding.collapsibleTextView.setTitle(item[0]);
            holder.binding.collapsibleTextView.setContent(item[1]);
            // A recycled row starts folded again, whatever the row it showed before.
            holder.binding.collapsibleTextView.setExpanded(false);
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            /**
             * Keeps the binding, so binding a row needs no view lookups.
             */
            public final ItemProblemCommonBinding binding;

            public Holder(ItemProblemCommonBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
