/*
 * Base for data-bound bottom sheets: the constructor inflates the subclass layout into binding and
 * sets it as content. On create, the subclass sets up its views and then its listeners.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheet<VB : ViewDataBinding>(context: Context, theme: Int) :
    BottomSheetDialog(context, theme) {

    lateinit var binding: VB

    init {
        val layoutId = getLayoutId()
        // The layout is inflated only if binding is still unassigned, and that one inflation feeds
        // setContentView.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), layoutId, null, false)
        }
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
