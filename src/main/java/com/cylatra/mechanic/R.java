package com.cylatra.mechanic;

public final class R {

	public static final class integer {
	
		public final static int actor_size=2131689474;
		public final static int frames=2131689476;
		public final static int height=2131689478;
		public final static int movement=2131689479;
		public final static int number_of_actors=2131689481;
		public final static int states=2131689482;
		public final static int width=2131689484;
	}
	
}
