/*
 * Lets the user name a gesture flow and choose how it runs (a fixed count, a timer or endless
 * looping) plus a click offset, then hands the filled GestureFlowBean to a SaveListener. onCreate
 * first sets the titles and default name, then bindData loads starting values from either the
 * passed bean or stored preferences and wires up the controls. The controls write into
 * executeMode, loopCount, timerTime and clickDeviate, which saveGesture reads when a save button
 * is pressed. dialogMode (0, 1 or 2) decides the button labels and which save mode is reported.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import app.base.AppDialog
import app.store.GestureFlowStore
import com.talritor.connectator.bean.GestureFlowBean
import com.talritor.connectator.databinding.DialogSaveGestureBinding
import com.talritor.connectator.ui.widget.TimeChoiceViewGroup
import com.talritor.connectator.utils.ConvertUtil
import com.talritor.connectator.utils.DateUtil
import com.talritor.connectator.utils.SPKey
import com.talritor.connectator.utils.SpUtils

class SaveGestureDialog(context: Context, private var gestureFlow: GestureFlowBean?, private var dialogMode:Int) :AppDialog<DialogSaveGestureBinding>(context,
    AppDialog.DialogPosition.TOP) {


    /**
     * Set through setSaveListener. When it is null, saveGesture still fills the bean but reports
     * nothing.
     */
    private var saveListener: SaveListener ?= null

    /**
     * Holds the name given by setGestureName or the generated default. The right button in
     * dialogMode 1 compares the edited text against it to tell whether the user changed the name.
     */
    private var gestureName:SpannableStringBuilder ?= null

    //执行模式：1 按次数，2 定时，3 循环
    private var executeMode = 0
    // 手势点击偏移量
    private var clickDeviate = 0L

    //手势执行定时器时间，executeMode == 2生效
    private var timerTime = DateUtil.getTimeFromLong(1,0,0)

    //手势执行次数，executeMode == 1生效
    private var loopCount = 1L


    /**
     * With no bean, the mode comes from preferences in priority order: a nonzero loop count wins,
     * then a nonzero cease time, otherwise endless looping. For example, a count of 0 and a cease
     * time of 0 give executeMode 3. With a bean, its executeTypeNumber is read as a count or as a
     * timer time according to executeType.
     */
    private fun bindData(){
        if(gestureFlow == null){
            clickDeviate = SpUtils.getLong(SPKey.spGestureClickShifting)
            val spGestureLoopCount = SpUtils.getLong(SPKey.spGestureLoopCount, SPKey.spGestureLoopCountDefault)
            val spGestureLoopCease = SpUtils.getLong(SPKey.spGestureLoopCease, 0L)


            if(spGestureLoopCount != 0L){
                executeMode = 1

                loopCount = spGestureLoopCount
            }else if(spGestureLoopCease != 0L){
                executeMode = 2
                timerTime = spGestureLoopCease
            }else{
                executeMode = 3
            }



        }else{
            executeMode = gestureFlow!!.executeType
            if(executeMode == 1){
                loopCount = gestureFlow!!.executeTypeNumber
            }else if(executeMode == 2){
                timerTime = gestureFlow!!.executeTypeNumber
            }

            clickDeviate = gestureFlow!!.clickDeviate

        }

        // The count field is filled even when another mode is active, so switching to count mode
        // later shows the stored or default value.
        binding.etExecuteCount.text = SpannableStringBuilder(loopCount.toString())
        setExecuteMode(executeMode)
        binding.tvMoveProgress.text = (clickDeviate).toString()
        binding.seekBar.progress = clickDeviate.toInt()


        binding.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvMoveProgress.text = (progress).toString()
                clickDeviate = progress.toLong()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        binding.llExecuteCount.setOnClickListener {
            setExecuteMode(1)
        }

        binding.llExecuteTimer.setOnClickListener {
            setExecuteMode(2)
        }

        binding.llExecuteLooper.setOnClickListener {
            setExecuteMode(3)
        }

        binding.timeChoiceView.addOnItemListener(object : TimeChoiceViewGroup.OnItemSelectListener{
            override fun onItemSelect(hour: String, minute: String, second: String) {
                // Picker changes are ignored unless timer mode is selected, so timerTime keeps its
                // loaded value otherwise.
                if(executeMode == 2){
                    timerTime = DateUtil.getTimeFromLong(ConvertUtil.INSTANCE.convertToInt(hour), ConvertUtil.INSTANCE.convertToInt(minute), ConvertUtil.INSTANCE.convertToInt(second))
                }
            }

        })



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitles()
        bindData()
        binding.timeChoiceView.addClashView(binding.scrollView)

        // Only dialogMode 1 saves from the left button, reporting mode 1 and writing onto the
        // existing bean. In dialogMode 2 this button just closes the dialog, and in dialogMode 0
        // it is hidden.
        binding.tvSaveLeft.setOnClickListener {
            if(dialogMode == 1){
                saveGesture(1)
            }
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSaveRight.setOnClickListener {

            when(dialogMode){
                0->{


                    saveGesture(0)
                }
                1->{

                    // When saving as a copy, an unchanged name is replaced by a fresh numbered
                    // default (number of stored flows plus one), so the copy does not reuse the
                    // shown name.
                    if(TextUtils.equals(binding.etName.text.toString(),gestureName )){
                        binding.etName.setText(SpannableStringBuilder("存档名称"+(GestureFlowStore.getGestureFlows().size+1)))
                    }
                    saveGesture(0)
                }
                2->{
                    // Rename reports mode 4 and writes onto the bean passed to the constructor
                    // rather than creating a new one.
                    saveGesture(4)
                }
            }

            dismiss()
        }
    }


    //设置默认存档名称，并按弹窗模式设置标题和按钮文字
    private fun setupTitles(){
        // A name set earlier through setGestureName is kept. Otherwise the default is numbered
        // after the stored flows; for example, 3 stored flows give the suffix 4.
        if(TextUtils.isEmpty(gestureName) ){
            gestureName = SpannableStringBuilder("存档名称"+(GestureFlowStore.getGestureFlows().size + 1))
            binding.etName.text = gestureName
        }

        when(dialogMode){
            0->{
                binding.tvTitle.text = "设置存档名称"
                binding.tvSaveLeft.visibility = View.GONE
                binding.tvSaveRight.text = "保存当前位置"
            }
            1->{
                binding.tvTitle.text = "设置存档名称"
                binding.tvSaveRight.text = "另存为"
                binding.tvSaveLeft.text = "保存当前位置"
            }
            2->{
                binding.tvTitle.text = "重命名"
                binding.tvSaveLeft.text = "取消"
                binding.tvSaveRight.text = "确认"
            }
        }
    }

    /**
     * Any value other than 2 or 3 highlights the count row, while executeMode keeps the given
     * value. For timer mode, the picker is moved to timerTime's hour, minute and second.
     */
    fun setExecuteMode(type:Int){
        executeMode = type
        when(executeMode){
            2->{
                binding.llExecuteCount.isSelected = false
                binding.llExecuteTimer.isSelected = true
                binding.llExecuteLooper.isSelected = false

                binding.timeChoiceView.setCurrentSelected(DateUtil.getCurrentHour(timerTime),DateUtil.getCurrentMinute(timerTime),DateUtil.getCurrentSecond(timerTime))

            }
            3->{
                binding.llExecuteCount.isSelected = false
                binding.llExecuteTimer.isSelected = false
                binding.llExecuteLooper.isSelected = true
            }
            else->{
                binding.llExecuteCount.isSelected = true
                binding.llExecuteTimer.isSelected = false
                binding.llExecuteLooper.isSelected = false

            }
        }
        // Visibility follows the selection state set above, so the picker shows only in timer
        // mode.
        binding.timeChoiceView.visibility = if ( binding.llExecuteTimer.isSelected ) View.VISIBLE else View.GONE

    }


    /**
     * Mode 0 builds a new bean, and any other mode writes onto the existing gestureFlow. The
     * stored number depends on executeMode: the count field for 1, timerTime for 2, and 0 for
     * every other mode.
     */
    fun saveGesture(mode:Int){
        var execCount = 0L
        if(executeMode == 1){
            // A count that converts to 0 falls back to the preference default, so entering "0"
            // saves the default count rather than zero.
            execCount = if(ConvertUtil.INSTANCE.convertToLong(binding.etExecuteCount.text.toString()) == 0L){
                SPKey.spGestureLoopCountDefault
            }else{
                ConvertUtil.INSTANCE.convertToLong(binding.etExecuteCount.text.toString())
            }

        }else if(executeMode == 2){
            execCount = timerTime
        }
        if(mode == 0){
            gestureFlow = GestureFlowBean()
        }
        gestureFlow!!.name = binding.etName.text.toString()
        gestureFlow!!.executeType = executeMode
        gestureFlow!!.executeTypeNumber = execCount
        gestureFlow!!.clickDeviate = clickDeviate
        saveListener?.onSaved(gestureFlow!!,mode)
    }







    /**
     * Returns this so the call can be chained with setSaveListener before showing the dialog.
     */
    fun setGestureName(name:String?):SaveGestureDialog{
        if(name != null){
            gestureName = SpannableStringBuilder(name)
            binding.etName.text = gestureName
        }
        return this
    }

    fun setSaveListener(saveListener: SaveListener) : SaveGestureDialog{
        this.saveListener = saveListener
        return this
    }



     /**
      * The window type has to be set before show() adds the window, which is why it comes first
      * here.
      */
     fun showDialog(isWindowView : Boolean){
        if(isWindowView){
            window?.setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)

        }
        super.show()

    }






    /**
     * mode is 0 for a new bean, 1 for saving over the existing bean and 4 for a rename.
     */
    interface SaveListener{
        fun onSaved(bean:GestureFlowBean, mode: Int)
    }

}
