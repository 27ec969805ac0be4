/*
 * Holds the text fields of one flash card for data binding. Every setter stores its value and then
 * calls notifyChange, so bound views refresh.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard

import com.talsazo.hrd.base.BaseViewModel

class FlashCardViewModel : BaseViewModel() {
  var image: String = ""
    set(value) {
      field = value;notifyChange()
    }
  var cardId : String = ""
    set(value) {
      field = value; notifyChange()
    }
  var category : String = ""
    set(value) {
      field = value; notifyChange()
    }
  var tag : String = ""
    set(value) {
      field = value; notifyChange()
    }
  var nameInput : String = ""
    set(value){
      field = value; notifyChange()
    }

  var desc : String = ""
    set(value) {
      field = value; notifyChange()
    }
  var createdBy: String =""
    set(value){field=value; notifyChange()}
  var updateDateTime : String =""
    set(value){field=value; notifyChange()}
  /**
   * Assign only the count, because the setter appends the suffix. For example, assigning "12"
   * stores "12/30 Character Limit".
   */
  var nameCount:String ="0/30 Character Limit"
    set(value){field=value+"/30 Character Limit" ; notifyChange()}
}
