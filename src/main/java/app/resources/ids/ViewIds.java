/*
 * Holds view ids in public static, non-final int fields: literal numbers for the lettered views,
 * then theme picker views copied from the generated R.id class at class initialisation. A caller
 * passes one to findViewById on an activity or view, which returns null when no view in that
 * hierarchy carries the id, so a correct id alone does not guarantee a match.
 */
package app.resources.ids;

public abstract class ViewIds {
	/**
	 * The viewBig run, 2131296816 to 2131296904, lies wholly above viewZ (2131296810), so in value
	 * order the plain letters come first even though the viewBig fields are declared first.
	 */
	public static int viewBigA = 2131296816;
	public static int viewBigB = 2131296817;
	public static int viewBigC = 2131296818;
	public static int viewBigD = 2131296819;
	public static int viewBigE = 2131296820;
	public static int viewBigF = 2131296822;
	public static int viewBigG = 2131296835;
	public static int viewBigH = 2131296836;
	public static int viewBigI = 2131296837;
	public static int viewBigJ = 2131296838;
	public static int viewBigK = 2131296844;
	public static int viewBigL = 2131296872;
	public static int viewBigM = 2131296896;
	public static int viewBigN = 2131296897;
	public static int viewBigO = 2131296898;
	public static int viewBigP = 2131296899;
	public static int viewBigQ = 2131296900;
	public static int viewBigR = 2131296901;
	public static int viewBigS = 2131296902;
	public static int viewBigT = 2131296903;
	public static int viewBigU = 2131296904;
	/**
	 * Consecutive letters are not consecutive values, for example viewA is 2131296354 and viewB is
	 * 2131296380, so ids can't be stepped through by adding one.
	 */
	public static int viewA = 2131296354;
	public static int viewB = 2131296380;
	public static int viewC = 2131296381;
	public static int viewD = 2131296385;
	public static int viewE = 2131296421;
	public static int viewF = 2131296519;
	public static int viewG = 2131296529;
	public static int viewH = 2131296530;
	public static int viewI = 2131296545;
	public static int viewJ = 2131296547;
	public static int viewK = 2131296549;
	public static int viewL = 2131296667;
	public static int viewM = 2131296668;
	public static int viewN = 2131296687;
	public static int viewO = 2131296720;
	public static int viewP = 2131296721;
	public static int viewQ = 2131296724;
	public static int viewR = 2131296736;
	public static int viewS = 2131296737;
	public static int viewT = 2131296738;
	public static int viewU = 2131296797;
	public static int viewV = 2131296798;
	public static int viewW = 2131296802;
	public static int viewX = 2131296805;
	public static int viewY = 2131296809;
	public static int viewZ = 2131296810;
	/**
	 * Theme picker views, aliases of the generated ids.
	 */
	public static int colorRecycler = com.lorvonix.handwrite.R.id.colorRecycler;
	public static int tabLayout = com.lorvonix.handwrite.R.id.tabLayout;
	public static int tabsPager = com.lorvonix.handwrite.R.id.tabsPager;
	public static int pager = com.lorvonix.handwrite.R.id.pager;
	public static int toolbar = com.lorvonix.handwrite.R.id.toolbar;
	public static int tabs = com.lorvonix.handwrite.R.id.tabs;
	public static int appearanceScroll = com.lorvonix.handwrite.R.id.appearanceScroll;
	/**
	 * Eight separate aliases with no array over them, so code that needs all of them has to name
	 * each field in turn.
	 */
	public static int mTheme_c1 = com.lorvonix.handwrite.R.id.mTheme_c1;
	public static int mTheme_c2 = com.lorvonix.handwrite.R.id.mTheme_c2;
	public static int mTheme_c3 = com.lorvonix.handwrite.R.id.mTheme_c3;
	public static int mTheme_c4 = com.lorvonix.handwrite.R.id.mTheme_c4;
	public static int mTheme_c5 = com.lorvonix.handwrite.R.id.mTheme_c5;
	public static int mTheme_c6 = com.lorvonix.handwrite.R.id.mTheme_c6;
	public static int mTheme_c7 = com.lorvonix.handwrite.R.id.mTheme_c7;
	public static int mTheme_c8 = com.lorvonix.handwrite.R.id.mTheme_c8;
}
