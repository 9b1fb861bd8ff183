/*
 * Holds dimension ids in public static, non-final int fields: a lettered group given as literal
 * numbers, then named groups copied from the app's generated R.dimen class during class
 * initialisation. Callers take an id from here and pass it to the Resources dimension getters to
 * obtain an actual size, so the fields themselves are ids, not pixel or density values.
 */
package app.resources.ids;

public abstract class DimenIds {
	/**
	 * Listed first but numerically last: dimenBigA (2131166066) follows dimenZ (2131166065), so
	 * declaration order is not value order.
	 */
	public static int dimenBigA = 2131166066;
	/**
	 * dimenA to dimenC (2131165373 to 2131165375) sit far below dimenD (2131166041), and the run
	 * from dimenD to dimenZ skips 2131166057 and 2131166060, so no id can be worked out from a
	 * neighbour by adding an offset.
	 */
	public static int dimenA = 2131165373;
	public static int dimenB = 2131165374;
	public static int dimenC = 2131165375;
	public static int dimenD = 2131166041;
	public static int dimenE = 2131166042;
	public static int dimenF = 2131166043;
	public static int dimenG = 2131166044;
	public static int dimenH = 2131166045;
	public static int dimenI = 2131166046;
	public static int dimenJ = 2131166047;
	public static int dimenK = 2131166048;
	public static int dimenL = 2131166049;
	public static int dimenM = 2131166050;
	public static int dimenN = 2131166051;
	public static int dimenO = 2131166052;
	public static int dimenP = 2131166053;
	public static int dimenQ = 2131166054;
	public static int dimenR = 2131166055;
	public static int dimenS = 2131166056;
	public static int dimenT = 2131166058;
	public static int dimenU = 2131166059;
	public static int dimenV = 2131166061;
	public static int dimenW = 2131166062;
	public static int dimenX = 2131166063;
	public static int dimenY = 2131166064;
	public static int dimenZ = 2131166065;
	/**
	 * Each of these takes the generated value at class initialisation; reassigning one here
	 * changes what later readers of the field get, but not the resource itself.
	 */
	public static int toolbar_height = com.lorvonix.handwrite.R.dimen.toolbar_height;
	public static int tab_bar_height = com.lorvonix.handwrite.R.dimen.tab_bar_height;
	public static int fab_size = com.lorvonix.handwrite.R.dimen.fab_size;
	public static int fab_margin = com.lorvonix.handwrite.R.dimen.fab_margin;
	public static int fab_icon_width = com.lorvonix.handwrite.R.dimen.fab_icon_width;
	public static int fab_icon_height = com.lorvonix.handwrite.R.dimen.fab_icon_height;
	public static int title_text_start = com.lorvonix.handwrite.R.dimen.title_text_start;
	public static int title_text_size = com.lorvonix.handwrite.R.dimen.title_text_size;
	public static int body_text_size = com.lorvonix.handwrite.R.dimen.body_text_size;
	public static int tab_text_start = com.lorvonix.handwrite.R.dimen.tab_text_start;
	public static int indicator_start = com.lorvonix.handwrite.R.dimen.indicator_start;
	public static int indicator_width = com.lorvonix.handwrite.R.dimen.indicator_width;
	public static int indicator_height = com.lorvonix.handwrite.R.dimen.indicator_height;
	public static int heading_text_start = com.lorvonix.handwrite.R.dimen.heading_text_start;
	public static int heading_line_height = com.lorvonix.handwrite.R.dimen.heading_line_height;
	public static int primary_text_start = com.lorvonix.handwrite.R.dimen.primary_text_start;
	public static int primary_line_height = com.lorvonix.handwrite.R.dimen.primary_line_height;
	public static int secondary_text_start = com.lorvonix.handwrite.R.dimen.secondary_text_start;
	public static int secondary_line_height = com.lorvonix.handwrite.R.dimen.secondary_line_height;
	public static int icon_start = com.lorvonix.handwrite.R.dimen.icon_start;
	public static int icon_spacing = com.lorvonix.handwrite.R.dimen.icon_spacing;
	public static int icon_size = com.lorvonix.handwrite.R.dimen.icon_size;
	public static int navigation_icon_width = com.lorvonix.handwrite.R.dimen.navigation_icon_width;
	/**
	 * Theme picker dimensions, aliases of the generated ids.
	 */
	public static int colorGridSpacing = com.lorvonix.handwrite.R.dimen.colorGridSpacing;
	public static int previewPadding = com.lorvonix.handwrite.R.dimen.previewPadding;
	public static int colorSwatchSize = com.lorvonix.handwrite.R.dimen.colorSwatchSize;
}
