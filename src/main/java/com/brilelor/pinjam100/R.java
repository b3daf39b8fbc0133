package com.brilelor.pinjam100;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int purple_200 = 2131034853;

    public static int purple_500 = 2131034854;

    public static int purple_700 = 2131034855;

    public static int teal_200 = 2131034868;

    public static int teal_700 = 2131034869;

    public static int white = 2131034874;
  }

  public static final class drawable {
    private drawable() {}

    public static int adaptive_foreground = 2131165304;

    public static int bunga_rendah = 2131165315;

    public static int bunga_spesial = 2131165316;

    public static int google = 2131165343;

    public static int ic_launcher_background = 2131165356;

    public static int ic_launcher_foreground = 2131165357;

    public static int ic_nav_notification = 2131165365;

    public static int icon = 2131165367;

    public static int illustration_hand_coin = 2131165369;

    public static int illustration_limit = 2131165370;

    public static int illustration_login = 2131165371;

    public static int limit_besar = 2131165372;

    public static int logo = 2131165373;

    public static int small_icon = 2131165447;
  }

  public static final class font {
    private font() {}

    public static int poppins_bold = 2131230720;

    public static int poppins_medium = 2131230721;

    public static int poppins_regular = 2131230722;

    public static int poppins_semibold = 2131230723;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;

    public static int ic_launcher_background = 2131623937;

    public static int ic_launcher_foreground = 2131623938;

    public static int ic_launcher_monochrome = 2131623939;

    public static int ic_launcher_round = 2131623940;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131820574;

    public static int gcm_defaultSenderId = 2131820623;

    public static int google_api_key = 2131820624;

    public static int google_app_id = 2131820625;

    public static int google_crash_reporting_api_key = 2131820626;

    public static int google_storage_bucket = 2131820627;

    public static int mtrl_picker_date_header_unselected = 2131820761;

    public static int notification_channel_disbursement = 2131820803;

    public static int notification_channel_general = 2131820804;

    public static int notification_channel_installment = 2131820805;

    public static int notification_channel_promo = 2131820806;

    public static int notification_channel_transaction = 2131820807;

    public static int notification_channel_verification = 2131820808;

    public static int notification_manual_action = 2131820809;

    public static int notification_manual_body = 2131820810;

    public static int notification_manual_title = 2131820811;

    public static int project_id = 2131820817;
  }

  public static final class style {
    private style() {}

    public static int Theme_Pinjam100 = 2131886716;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;
  }
}
