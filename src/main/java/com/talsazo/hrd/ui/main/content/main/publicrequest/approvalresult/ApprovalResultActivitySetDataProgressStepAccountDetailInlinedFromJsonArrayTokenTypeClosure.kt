/*
 * Subclasses Gson's TypeToken so the generic type Collection<Profile> stays available at runtime
 * for deserialization.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult

import com.talsazo.hrd.data.model.response.success.account.Profile
import com.google.gson.reflect.TypeToken

class ApprovalResultActivitySetDataProgressStepAccountDetailInlinedFromJsonArrayTokenTypeClosure : TypeToken<Collection<Profile>>()
