/*
 * Base for data-bound dialogs: construction sets up a title-less window with a transparent
 * background and inflates the subclass layout into binding. When the dialog is created, the
 * subclass fills its views and then attaches listeners.
 */
package app.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivityDialog<VB : ViewDataBinding>(context: Context, theme: Int) :
    AppCompatDialog(context,theme) {

    lateinit var binding: VB

    /**
     * This runs inside the base constructor, so getLayoutId must not read subclass properties,
     * because they are not yet set.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutId = getLayoutId()
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), layoutId, null, false)
        setContentView(binding.root)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListeners()
    }


    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initListeners()
}
