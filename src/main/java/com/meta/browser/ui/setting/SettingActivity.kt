/*
 * Builds the browser's settings screen and wires each row's click handler. Legal rows open
 * WebActivity, the feedback row copies an address to the clipboard, and the search row opens a
 * bottom dialog for picking an engine. The no-picture and no-history rows flip a boolean in the
 * shared MetaKvStore and keep their switches in step with it. Every handler reads and writes the
 * store through the lazily resolved `settings`.
 */
package com.meta.browser.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.browser.hzh.any.R
import app.util.setOnClick
import app.base.BaseActivity
import app.base.LayoutInflaterProvider
import com.meta.browser.base.LifecycleViewBindingProperty
import app.storage.MetaKvStore
import com.meta.browser.databinding.ActivitySettingBinding
import app.image.BottomMenuDialog
import app.ui.setting.engine.SearchEngineHighlighter
import com.meta.browser.ui.web.WebActivity
import me.drakeet.support.toast.ToastCompat
import org.koin.core.context.GlobalContext
import app.ui.setting.engine.EngineSelectListener

class SettingActivity : BaseActivity() {
    /**
     * The binding comes from LifecycleViewBindingProperty, which is given a BindingInflater to
     * create it; getBinding hands this binding to BaseActivity.
     */
    private val viewBinding by LifecycleViewBindingProperty(BindingInflater(this))

    override fun getBinding() = viewBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.tvVersion.text = "1.0.1"
        binding.tvMail.text = "feedback@mail.example"

        // Both legal rows build the same WebActivity intent with extras "url", "title" (from a
        // string resource) and "hide" = false; only the page and the title differ.
        binding.clPrivacy.setOnClick {
            val intent = Intent()
            intent.setClass(this, WebActivity::class.java)
            intent.putExtra("url", "http://www.policy.example/userprivacy/privacy_policy.html")
            intent.putExtra("title", getString(R.string.app_protocol_private))
            intent.putExtra("hide", false)
            startActivity(intent)
        }
        binding.clProtocol.setOnClick {
            val intent = Intent()
            intent.setClass(this, WebActivity::class.java)
            intent.putExtra("url", "http://www.policy.example/userprivacy/use_policy.html")
            intent.putExtra("title", getString(R.string.app_protocol_user))
            intent.putExtra("hide", false)
            startActivity(intent)
        }

        // Overwrites the stored "imagePath" entry and confirms with a toast.
        binding.clNoback.setOnClick {
            settings.browserStore.kv.putString("imagePath", "")
            ToastCompat.makeText(this, "还原背景成功", Toast.LENGTH_SHORT).show()
        }

        binding.clFeedback.setOnClick {
            // Copies the same address shown in tvMail to the clipboard, with a null label.
            val clipData = ClipData.newPlainText(null, "feedback@mail.example")
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)

            ToastCompat.makeText(this, resources.getText(R.string.copy_clip_success), Toast.LENGTH_SHORT).show()
        }

        // The engine label is set once, when onCreate runs.
        binding.tvSearchEngine.text = settings.browserStore.searchEngine.toString()

        binding.clSearch.setOnClick {
            // 创建搜索引擎选择弹窗
            BottomMenuDialog().apply {
                layoutId = R.layout.dialog_engines_choose
                setDismissOnClick(true)
                gravityMode = 2
                // The four engine rows map to indices 0 to 3 in layout order, and each of their
                // listeners gets the activity. The cancel row gets index 4 and the dialog itself
                // instead.
                clickListeners[R.id.tv_baidu] = EngineSelectListener(0, this@SettingActivity)
                clickListeners[R.id.tv_biying] = EngineSelectListener(1, this@SettingActivity)
                clickListeners[R.id.tv_sougou] = EngineSelectListener(2, this@SettingActivity)
                clickListeners[R.id.tv_shenma] = EngineSelectListener(3, this@SettingActivity)
                clickListeners[R.id.tv_cancel] = EngineSelectListener(4, this@apply)

                inflateListener = SearchEngineHighlighter(this@SettingActivity)
            }.showIn(this)
        }

        // The switch starts from isNoPicMode. Each click then chooses its branch from that same
        // property rather than from the switch, writes the opposite value under "no_pic_mode", and
        // mirrors it to the switch.
        binding.switchNopicture.isChecked = settings.browserStore.isNoPicMode

        binding.clNopicture.setOnClick {
            if(settings.browserStore.isNoPicMode){
                binding.switchNopicture.isChecked = false
                settings.browserStore.kv.putBoolean("no_pic_mode",false)
                ToastCompat.makeText(this, "智能无图已关闭",Toast.LENGTH_SHORT).show()
            }else{
                binding.switchNopicture.isChecked = true
                settings.browserStore.kv.putBoolean("no_pic_mode",true)
                ToastCompat.makeText(this, "智能无图已开启",Toast.LENGTH_SHORT).show()
            }

        }


        binding.switchNohistory.isChecked = settings.browserStore.kv.getBoolean("no_history",false)
        binding.clNohistory.setOnClick {
            // The flag is read from the store on every click, with false when the key is absent.
            // For example, a first click with no stored key takes the else branch and stores true.
            if(settings.browserStore.kv.getBoolean("no_history",false)){
                binding.switchNohistory.isChecked = false
                settings.browserStore.kv.putBoolean("no_history",false)
                ToastCompat.makeText(this, "无痕模式已关闭",Toast.LENGTH_SHORT).show()
            }else{
                binding.switchNohistory.isChecked = true
                settings.browserStore.kv.putBoolean("no_history",true)
                ToastCompat.makeText(this, "无痕模式已开启",Toast.LENGTH_SHORT).show()
            }

        }


    }


    /**
     * Resolved from Koin's global container on first access, which happens in onCreate. Koin must
     * already be started with a MetaKvStore definition.
     */
    val settings by lazy { GlobalContext.get().get<MetaKvStore>() }
    /**
     * A function object that inflates activity_setting with no parent and attachToRoot false, then
     * binds the resulting view to ActivitySettingBinding.
     */
    private class BindingInflater(private val inflater: LayoutInflaterProvider) :
        (() -> ActivitySettingBinding) {
        override fun invoke(): ActivitySettingBinding {
            return ActivitySettingBinding.bind(
                inflater.provideInflater().inflate(
                    R.layout.activity_setting,
                    null,
                    false
                )
            )
        }
    }
}
