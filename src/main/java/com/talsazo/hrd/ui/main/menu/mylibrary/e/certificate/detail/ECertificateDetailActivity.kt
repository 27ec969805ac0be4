/*
 * Shows the detail screen for one e-certificate by hosting a fragment inside this activity.
 * newIntent packs the item into the launch intent. onCreate reads the item back and adds a
 * fragment built from it into the container.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem

class ECertificateDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.layout.activity_ecertificate_detail)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val item = intent.getParcelableExtra<ECertificateItem?>(EXTRA_CERTIFICATE_ITEM)

            if (item != null) {
                val fragment = ECertificateDetailFragment.newInstance(item)
                supportFragmentManager.beginTransaction()
                    .add(ResourceIds.id.fragment_container, fragment)
                    .commit()
            } else {
                // With no item there is nothing to show, so the activity closes itself.
                finish()
            }

        }
    }

    companion object {
        private const val EXTRA_CERTIFICATE_ITEM = "EXTRA_CERTIFICATE_ITEM"
        /**
         * Callers should launch through this method so the extra key always matches the one
         * onCreate reads.
         */
        fun newIntent(context: Context, item: ECertificateItem): Intent {
            val intent = Intent(context, ECertificateDetailActivity::class.java)
            intent.putExtra(EXTRA_CERTIFICATE_ITEM, item)
            return intent
        }
    }
}
