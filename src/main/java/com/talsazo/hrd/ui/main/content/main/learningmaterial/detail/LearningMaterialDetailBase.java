/*
 * Declares an empty abstract type with no members, usable only as a supertype.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

public abstract class LearningMaterialDetailBase {}
