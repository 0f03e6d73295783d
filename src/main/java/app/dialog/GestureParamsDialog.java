/*
 * Edits one gesture's timing in a top-positioned dialog: a delay with a unit, a touch duration and
 * a loop count. A horizontal list lets the user switch to other gestures. refreshViews copies the
 * gesture into the views, and the listeners flag out-of-range input as it is typed. saveGesture
 * writes the views back into the gesture, clamping bad values, and reports it to the listener. The
 * gesture field is shared state: list taps replace it, and both save and delete act on whichever
 * gesture is current when the button is pressed.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talritor.connectator.bean.GestureBean;
import com.talritor.connectator.bean.GestureParameterBean;
import com.talritor.connectator.databinding.DialogGestureParamsBinding;
import com.talritor.connectator.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import adapter.GestureParamsAdapter;
import app.base.AppDialog;
import app.store.GestureFlowStore;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class GestureParamsDialog extends AppDialog<DialogGestureParamsBinding> {
    /**
     * The adapter only receives this list when it is non-null and holds a gesture with the edited
     * gesture's id; otherwise the picker stays empty.
     */
    public ArrayList<GestureParameterBean> gestures;
    /**
     * The gesture being edited. refreshViews and saveGesture change it in place, and
     * onAdapterItemClick swaps it for another list entry.
     */
    public GestureBean gesture;
    public GestureParamsListener listener;

    /**
     * Created in initRecyclerView, so it is null until onCreate has run.
     */
    public GestureParamsAdapter adapter;

    /**
     * Only keeps the arguments; the views are filled later, in onCreate.
     */
    public GestureParamsDialog(Context context, GestureBean gesture, ArrayList<GestureParameterBean> gestures) {
        super(context, DialogPosition.TOP);
        this.gesture = gesture;
        this.gestures = gestures;
    }

    @Override
    public int getDialogHeight() {
        // Height given to AppDialog: 50 passed through ConvertUtil.dip2px for this context.
        return ConvertUtil.INSTANCE.dip2px(getContext(), 50.0F);
    }

    /**
     * Returns this so it can be chained after the constructor. Without a listener, save and delete
     * still close the dialog but report nothing.
     */
    public final GestureParamsDialog setListener(GestureParamsListener onClickListener) {
        this.listener = onClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setPosition(Gravity.TOP);

        // Fields are filled before setupListeners attaches the TextWatchers, so the first fill
        // does not run validation. Later refreshViews calls from list taps do run it.
        refreshViews();
        initRecyclerView();
        setupListeners();
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // The type is set before super.show() so it is in place when the window is added. An
            // accessibility overlay window can only be added from an accessibility service's
            // context.
            window.setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
        }
        super.show();
    }

    public final void refreshViews() {
        // Also called on every list tap, so each visibility here is set in both directions;
        // otherwise a hidden control would stay hidden for the next gesture.
        getBinding().tvTitle.setText(new SpannableStringBuilder(GestureFlowStore.INSTANCE.getTitle(gesture)));
        // In unit position 0, an interval below 10 is raised to 100 on the gesture itself, so 5
        // becomes 100. This is the same value saveGesture would store.
        if (gesture.getInterval() < 10 && gesture.getClickUnit() == 0) {
            gesture.setInterval(100);
        }
        getBinding().etParamDelay.setText(new SpannableStringBuilder(String.valueOf(gesture.getInterval())));
        getBinding().spinnerUnit.setSelection(gesture.getClickUnit());
        getBinding().etParamDuration.setText(new SpannableStringBuilder(String.valueOf(gesture.getDuration())));
        // Seek bar progress is the loop count minus one: a count of 1 shows as progress 0, and 100
        // shows as 99.
        getBinding().seekBar.setProgress(gesture.getLoopCount() - 1);
        getBinding().tvParamCount.setText(String.valueOf(gesture.getLoopCount()));
        // A loop count of -1 means endless repeat, so the count controls are hidden rather than
        // shown at a meaningless value, and shown again for a gesture picked after it.
        int countVisibility = gesture.getLoopCount() == -1 ? View.GONE : View.VISIBLE;
        getBinding().seekBar.setVisibility(countVisibility);
        getBinding().paramsCountPlus.setVisibility(countVisibility);
        getBinding().paramsCountReduce.setVisibility(countVisibility);
        if (gesture.getLoopCount() == -1) {
            getBinding().tvParamCount.setText("无限");
        }
        getBinding().ivTitle.setBackground(GestureFlowStore.INSTANCE.getDrawable(getContext(), gesture.getType()));

        // Types 4, 5 and 6 hide the duration controls. saveGesture still reads the hidden field,
        // which holds the duration refreshViews put there.
        if (gesture.getType() == 4 ||
                gesture.getType() == 5 ||
                gesture.getType() == 6) {
            getBinding().tvContent3.setVisibility(View.GONE);
            getBinding().tvContent4.setVisibility(View.GONE);
            getBinding().tvParamDuration.setVisibility(View.GONE);
            getBinding().etParamDuration.setVisibility(View.GONE);
        } else {
            getBinding().tvContent3.setVisibility(View.VISIBLE);
            getBinding().tvContent4.setVisibility(View.VISIBLE);
            getBinding().tvParamDuration.setVisibility(View.VISIBLE);
            getBinding().etParamDuration.setVisibility(View.VISIBLE);
        }
    }

    public final void initRecyclerView() {
        // Tapping a row calls onAdapterItemClick, which switches the edited gesture.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);

        adapter = new GestureParamsAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(this, adapter, view, position));
        getBinding().recyclerView.setAdapter(adapter);

        // Position of the edited gesture in the list, -1 if it is not there
        int index = 0;
        // Linear search by id. With ids a, b, c and edited gesture c, the loop breaks with index
        // 2. If the iterator runs out first, index becomes -1 and nothing is selected, set or
        // scrolled.
        if (gestures != null) {
            Iterator<GestureParameterBean> iterator = gestures.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                GestureParameterBean next = iterator.next();
                if (Objects.equals(next.getGesture().getId(), gesture.getId())) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                adapter.setSelectedPosition(index);
                adapter.setData(gestures);
                // Scrolls so the selected gesture is visible; a fresh RecyclerView.State is passed
                // because none is at hand outside layout.
                layoutManager.smoothScrollToPosition(getBinding().recyclerView, new RecyclerView.State(), index);
            }
        }
    }

    public final void setupListeners() {
        getBinding().ivClose.setOnClickListener((view) -> onCloseClick(this, view));
        getBinding().spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedPosition, long id) {
                // Rechecks the current delay whenever the unit changes, because the lower bound
                // depends on the unit: 10 for position 0 and 1 for any other.
                int interval = ConvertUtil.INSTANCE.convertToInt(getBinding().etParamDelay.getText().toString());
                if (selectedPosition == 0) {
                    if (interval < 10) {
                        getBinding().etParamDelay.setError("应该大于或等于10");
                    } else {
                        getBinding().etParamDelay.setError(null);
                    }
                } else if (interval < 1) {
                    getBinding().etParamDelay.setError("应该大于或等于1");
                } else {
                    getBinding().etParamDelay.setError(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        getBinding().etParamDelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same bounds as the spinner check, applied as the text changes. The error mark
                // only warns, because saveGesture clamps the value on its own.
                long interval = ConvertUtil.INSTANCE.convertToLong(String.valueOf(editable));
                if (getBinding().spinnerUnit.getSelectedItemPosition() == 0) {
                    if (interval < 10) {
                        getBinding().etParamDelay.setError("应该大于或等于10");
                    } else {
                        getBinding().etParamDelay.setError(null);
                    }
                } else if (interval < 1) {
                    getBinding().etParamDelay.setError("应该大于或等于1");
                } else {
                    getBinding().etParamDelay.setError(null);
                }
            }
        });
        getBinding().etParamDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Accepts 10 to 60000 inclusive; saveGesture replaces anything outside that range
                // with 50.
                if (ConvertUtil.INSTANCE.convertToLong(String.valueOf(editable)) > 60000) {
                    getBinding().etParamDuration.setError("触摸时长不能超过一分钟");
                } else if (ConvertUtil.INSTANCE.convertToLong(String.valueOf(editable)) < 10) {
                    getBinding().etParamDuration.setError("触摸时长不能小于10毫秒");
                } else {
                    getBinding().etParamDuration.setError(null);
                }
            }
        });
        getBinding().tvParamDelet.setOnClickListener((view) -> onDeleteClick(this, view));
        getBinding().tvParamSave.setOnClickListener((view) -> onSaveClick(this, view));
        getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows progress plus one, so the label matches the loop count saveGesture will
                // store.
                getBinding().tvParamCount.setText(String.valueOf(progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        getBinding().paramsCountReduce.setOnClickListener((view) -> onReduceCountClick(this, view));
        getBinding().paramsCountPlus.setOnClickListener((view) -> onPlusCountClick(this, view));
    }

    public final void saveGesture() {
        // Reads every view back and clamps. For example, unit 0 with delay 5 stores 100, another
        // unit with delay 0 stores 1, and a duration of 70000 stores 50.
        gesture.setClickUnit(getBinding().spinnerUnit.getSelectedItemPosition());
        long interval = ConvertUtil.INSTANCE.convertToLong(getBinding().etParamDelay.getText().toString());
        gesture.setInterval(interval);
        if (gesture.getClickUnit() == 0) {
            if (interval < 10) {
                gesture.setInterval(100);
            }
        } else if (interval < 1) {
            gesture.setInterval(1);
        }
        long duration = ConvertUtil.INSTANCE.convertToLong(getBinding().etParamDuration.getText().toString());
        if (60000 < duration || duration < 10) {
            gesture.setDuration(50);
        } else {
            gesture.setDuration(duration);
        }
        // Progress 0..99 maps to loop counts 1..100. An endless gesture (-1) has no count
        // controls and keeps its count.
        if (gesture.getLoopCount() != -1) {
            gesture.setLoopCount(getBinding().seekBar.getProgress() + 1);
        }
        if (listener != null) {
            // Action 6 reports a save; onDeleteClick uses 3 on the same callback.
            listener.onResult(gesture, 6);
        }
    }

    public interface GestureParamsListener {
        void onResult(GestureBean gesture, int action);
    }

    public static final void onAdapterItemClick(GestureParamsDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to GestureParameterBean. Edits made to the previous gesture and not
        // saved are lost, because refreshViews overwrites the fields with the new gesture's
        // values.
        Object item = adapter.getItem(position);
        dialog.gesture = ((GestureParameterBean) item).getGesture();
        dialog.refreshViews();
        dialog.adapter.setSelectedPosition(position);
        // A full refresh redraws both the old and the new selected rows.
        dialog.adapter.notifyDataSetChanged();
    }

    public static final void onCloseClick(GestureParamsDialog dialog, View view) {
        dialog.close();
    }

    public static final void onDeleteClick(GestureParamsDialog dialog, View view) {
        GestureParamsListener currentListener = dialog.listener;
        if (currentListener != null) {
            // Reports the current gesture with action 3; the gestures list itself is left
            // unchanged here.
            currentListener.onResult(dialog.gesture, 3);
        }
        dialog.close();
    }

    public static final void onSaveClick(GestureParamsDialog dialog, View view) {
        // Saves before closing so the listener gets the final values.
        dialog.saveGesture();
        dialog.close();
    }

    public static final void onReduceCountClick(GestureParamsDialog dialog, View view) {
        // The two buttons step the bar within 0..99, which is a count of 1..100. setProgress
        // triggers onProgressChanged, and that updates the count label.
        if (dialog.getBinding().seekBar.getProgress() > 0) {
            dialog.getBinding().seekBar.setProgress(dialog.getBinding().seekBar.getProgress() - 1);
        }
    }

    public static final void onPlusCountClick(GestureParamsDialog dialog, View view) {
        if (dialog.getBinding().seekBar.getProgress() < 99) {
            dialog.getBinding().seekBar.setProgress(dialog.getBinding().seekBar.getProgress() + 1);
        }
    }
}
