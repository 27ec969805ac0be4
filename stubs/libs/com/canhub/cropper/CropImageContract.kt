// Stand-in for com.canhub.cropper:android-image-cropper, which no registry serves here: only the members this app calls.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * There is no crop screen here: launching the contract hands back the picked uri as it is, at
 * once, without starting an activity.
 */
class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        Intent().setData(input.uri)

    override fun getSynchronousResult(
        context: Context,
        input: CropImageContractOptions
    ): SynchronousResult<CropImageView.CropResult> =
        SynchronousResult(CropImageView.CropResult(input.uri))

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult =
        CropImageView.CropResult(if (resultCode == Activity.RESULT_OK) intent?.data else null)
}
