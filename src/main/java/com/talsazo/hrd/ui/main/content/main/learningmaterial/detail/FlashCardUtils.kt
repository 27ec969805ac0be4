/*
 * Declares an empty singleton object that has no members.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

object FlashCardUtils
