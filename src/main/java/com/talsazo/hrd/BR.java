package com.talsazo.hrd;

/**
 * Ids of the data-binding variables, as the data-binding compiler numbers them (alphabetical, _all = 0); the
 * *BindingImpl classes use these numbers in setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int eCertificate = 1;

  public static final int external = 2;

  public static final int externalCertificateTextView = 3;

  public static final int image = 4;

  public static final int internal = 5;

  public static final int internalCertificateTextView = 6;

  public static final int isShowBackButton = 7;

  public static final int isShowEditButton = 8;

  public static final int isShowMoreButton = 9;

  public static final int isShowPreviewButton = 10;

  public static final int isShowShareButton = 11;

  public static final int name = 12;

  public static final int position = 13;

  public static final int title = 14;

  public static final int viewModel = 15;
}
