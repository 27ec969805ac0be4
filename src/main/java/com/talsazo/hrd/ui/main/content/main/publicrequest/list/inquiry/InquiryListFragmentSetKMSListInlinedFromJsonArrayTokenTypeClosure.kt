package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry

import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.google.gson.reflect.TypeToken

// Gson type token for reading a collection of public requests
class InquiryListFragmentSetKMSListInlinedFromJsonArrayTokenTypeClosure: TypeToken<Collection<PublicRequest>>()
