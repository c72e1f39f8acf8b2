package com.cylatra.res;

public final class R {

	public static final class integer {

		public final static int frames = 2131689476;
		public final static int height = 2131689478;
		public final static int movement = 2131689479;
		public final static int number_of_actors = 2131689481;
		public final static int states = 2131689482;
		public final static int width = 2131689484;
	}

	public static final class string {
		public static final int wallpaper_description = 2131230801;
		public static final int app_title = 2131230788;
		public static final int app_name = 2131230787;
		public static final int admob_interstitial_id = 2131230783;
		public static final int admob_native_id = 2131230785;
		public static final int admob_interstitial_id_apply = 2131230784;
		public static final int step1 = 2131230797;
		public static final int step2 = 2131230798;

	}

	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000 + 1;
	}

	public static final class drawable {
		public static final int preview = 2130837663;
	}

	public static final class array {

		public static final int backgrounds = 2131492864;
	}
}
