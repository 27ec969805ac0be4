/*
 * A Gson TypeToken that captures Collection<UgcMainResponse.FlashResponseCardIdResponse>, so a
 * JSON array can be parsed into that generic type.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.google.gson.reflect.TypeToken

class RequestApprovalActivityOnOptionsItemSelectedLambdaInlinedFromJsonArrayTokenTypeClosure22x1() :
  TypeToken<Collection<UgcMainResponse.FlashResponseCardIdResponse>>() {


}
