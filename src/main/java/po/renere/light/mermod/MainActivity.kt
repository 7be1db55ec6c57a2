/*
 * Shows the mods as one text row each in a vertical layout, and on a tap passes that row's mod id
 * to the presenter and then asks it to load the list again.
 */
package po.renere.light.mermod

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import po.renere.light.mermod.presenter.ModListPresenter
import po.renere.light.mermod.repository.ModRepositoryImpl

class MainActivity : Activity(), ModListViewContract {

    private lateinit var presenter: ModListPresenter
    private lateinit var rows: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(rows)
        // rows exists before the presenter is built, so a list passed back during init() finds the
        // layout ready.
        presenter = ModListPresenter(ModRepositoryImpl(this), this)
        presenter.init()
    }

    override fun notifyAboutListChanges(modsList: List<ModElementData>) {
        // Rows are rebuilt from the given list on each call.
        rows.removeAllViews()
        for (mod in modsList) {
            rows.addView(TextView(this).apply {
                text = "${if (mod.isFavorite) "★" else "☆"} ${mod.header}\n${mod.description}"
                setCompoundDrawablesWithIntrinsicBounds(mod.imageDrawable, null, null, null)
                setOnClickListener {
                    presenter.saveNewModValue(mod.modId)
                    presenter.init()
                }
            })
        }
    }
}
