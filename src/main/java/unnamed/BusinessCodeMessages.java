/*
 * Maps numeric result codes to localized user-facing text, and for a few codes also sends an error
 * report. One shared instance holds a SparseArray from int code to string. loadMessages fills it
 * from string resources through a Context, and refreshMessages decides whether that fill is
 * needed, so one of them must run before getMessage or getFormattedMessage is used. Lookups for
 * codes not in the table fall back to the text of code 20000. Codes 90018 and 40061 also call the
 * reporter held by ErrorReporterHolder, and 90018's stored text is used as a format template.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lanmetix.base.R;

/**
 * Holds the code-to-text table and the language version it was built for. The instance from
 * getInstance is the one the rest of the program shares; a separately constructed instance starts
 * with its own empty table.
 */
public class BusinessCodeMessages {

	/**
	 * Code-to-text table, keyed by int. SparseArray keeps its keys sorted and finds them by binary
	 * search, so the order of the put calls in loadMessages has no effect on lookups. It stays
	 * empty until loadMessages runs, and refreshMessages treats that emptiness as the signal to
	 * load. The field is public, so other code can add or remove entries too.
	 */
	public SparseArray<String> messages = new SparseArray<String>();
	/**
	 * Language version the table is taken to match. It is set from LanguageManager at construction
	 * and updated by refreshMessages after a reload; when the current version differs,
	 * refreshMessages rebuilds the table.
	 */
	public int configVersion;

	/**
	 * Records the current language version but loads no text, since no Context is available here;
	 * the table stays empty until loadMessages or refreshMessages is called.
	 */
	public BusinessCodeMessages()
	{
		// Taken before any text is loaded, so it is only the version the first version-based
		// reload in refreshMessages is compared against.
		configVersion = LanguageManager.getInstance().getVersion();
	}


	/**
	 * Lazy holder: the JVM initialises Holder, and so builds the instance, on first access to it,
	 * which getInstance performs. Class initialisation runs once, so concurrent first callers all
	 * get the same object.
	 */
	public static class Holder
	{
		public static final BusinessCodeMessages instance = new BusinessCodeMessages();
	}

	/**
	 * Returns the shared instance; the first call also runs the constructor, which captures the
	 * language version at that moment.
	 */
	public static BusinessCodeMessages getInstance()
	{
		return Holder.instance;
	}

	/**
	 * Fills the table with one entry per code, reading each string from the resources of the given
	 * Context, so the text comes out in whatever locale that Context's configuration selects. put
	 * replaces any value already stored under the same key, so running this again leaves the same
	 * set of keys with freshly read text. It does not touch configVersion; refreshMessages keeps
	 * that field in step.
	 */
	public final void loadMessages(Context context)
	{
		// Code 2034 reads a resource outside the business_code_ series that most other codes use;
		// getMessage looks entries up by the int key alone, so the resource name has no effect on
		// lookup.
		messages.put(2034, context.getString(R.string.contact_verification_fail));
		messages.put(2035, context.getString(R.string.business_code_2035));
		messages.put(2037, context.getString(R.string.business_code_2037));
		messages.put(2038, context.getString(R.string.business_code_2038));
		messages.put(10000, context.getString(R.string.business_code_10000));
		messages.put(10001, context.getString(R.string.business_code_10001));
		messages.put(10002, context.getString(R.string.business_code_10002));
		messages.put(10003, context.getString(R.string.business_code_10003));
		messages.put(10004, context.getString(R.string.business_code_10004));
		messages.put(10005, context.getString(R.string.business_code_10005));
		messages.put(10006, context.getString(R.string.business_code_10006));
		messages.put(10007, context.getString(R.string.business_code_10007));
		messages.put(10008, context.getString(R.string.business_code_10008));

		// Code 10009 has no entry, so getMessage(10009) resolves to the 20000 fallback.
		messages.put(10010, context.getString(R.string.business_code_10010));
		// Code 20000's text is also the fallback that getMessage returns for any code not in the
		// table, so removing this entry would make every unknown code return null.
		messages.put(20000, context.getString(R.string.business_code_20000));
		messages.put(20001, context.getString(R.string.business_code_20001));
		messages.put(20002, context.getString(R.string.business_code_20002));
		messages.put(20003, context.getString(R.string.business_code_20003));
		messages.put(20004, context.getString(R.string.business_code_20004));
		messages.put(20005, context.getString(R.string.business_code_20005));
		messages.put(20006, context.getString(R.string.business_code_20006));
		messages.put(20007, context.getString(R.string.business_code_20007));
		messages.put(20008, context.getString(R.string.business_code_20008));
		messages.put(20009, context.getString(R.string.business_code_20009));
		messages.put(20010, context.getString(R.string.business_code_20010));
		messages.put(20011, context.getString(R.string.business_code_20011));
		messages.put(20012, context.getString(R.string.business_code_20012));
		messages.put(20013, context.getString(R.string.business_code_20013));
		messages.put(20014, context.getString(R.string.business_code_20014));
		// The 30000 series starts at 30001; code 30000 has no entry and gets the 20000 fallback.
		messages.put(30001, context.getString(R.string.business_code_30001));
		messages.put(30002, context.getString(R.string.business_code_30002));
		messages.put(30003, context.getString(R.string.business_code_30003));
		messages.put(30004, context.getString(R.string.business_code_30004));
		messages.put(30005, context.getString(R.string.business_code_30005));
		messages.put(30006, context.getString(R.string.business_code_30006));
		messages.put(30007, context.getString(R.string.business_code_30007));
		messages.put(30008, context.getString(R.string.business_code_30008));
		messages.put(30009, context.getString(R.string.business_code_30009));
		messages.put(40001, context.getString(R.string.business_code_40001));
		messages.put(40002, context.getString(R.string.business_code_40002));
		messages.put(40003, context.getString(R.string.business_code_40003));
		messages.put(40004, context.getString(R.string.business_code_40004));
		messages.put(40005, context.getString(R.string.business_code_40005));
		messages.put(40006, context.getString(R.string.business_code_40006));
		messages.put(40007, context.getString(R.string.business_code_40007));
		messages.put(40008, context.getString(R.string.business_code_40008));
		messages.put(40009, context.getString(R.string.business_code_40009));
		messages.put(40010, context.getString(R.string.business_code_40010));
		messages.put(40011, context.getString(R.string.business_code_40011));
		messages.put(40012, context.getString(R.string.business_code_40012));
		messages.put(40013, context.getString(R.string.business_code_40013));
		messages.put(40014, context.getString(R.string.business_code_40014));
		messages.put(40015, context.getString(R.string.business_code_40015));
		messages.put(40016, context.getString(R.string.business_code_40016));
		messages.put(40017, context.getString(R.string.business_code_40017));
		messages.put(40018, context.getString(R.string.business_code_40018));
		messages.put(40019, context.getString(R.string.business_code_40019));
		messages.put(40020, context.getString(R.string.business_code_40020));
		messages.put(40021, context.getString(R.string.business_code_40021));
		messages.put(40022, context.getString(R.string.business_code_40022));
		messages.put(40023, context.getString(R.string.business_code_40023));
		messages.put(40024, context.getString(R.string.business_code_40024));
		messages.put(40025, context.getString(R.string.business_code_40025));
		messages.put(40026, context.getString(R.string.business_code_40026));
		messages.put(40027, context.getString(R.string.business_code_40027));
		messages.put(40028, context.getString(R.string.business_code_40028));
		messages.put(40029, context.getString(R.string.business_code_40029));
		messages.put(40030, context.getString(R.string.business_code_40030));
		messages.put(40031, context.getString(R.string.business_code_40031));
		messages.put(40032, context.getString(R.string.business_code_40032));
		messages.put(40033, context.getString(R.string.business_code_40033));
		messages.put(40034, context.getString(R.string.business_code_40034));
		messages.put(40035, context.getString(R.string.business_code_40035));
		messages.put(40036, context.getString(R.string.business_code_40036));
		messages.put(40037, context.getString(R.string.business_code_40037));
		messages.put(40038, context.getString(R.string.business_code_40038));
		messages.put(40039, context.getString(R.string.business_code_40039));
		messages.put(40040, context.getString(R.string.business_code_40040));
		messages.put(40041, context.getString(R.string.business_code_40041));
		messages.put(40042, context.getString(R.string.business_code_40042));
		messages.put(40043, context.getString(R.string.business_code_40043));
		messages.put(40044, context.getString(R.string.business_code_40044));
		// 40066 is put between 40044 and 40045, but SparseArray stores it at its sorted position,
		// so its place in this list has no effect on lookup.
		messages.put(40066, context.getString(R.string.business_code_40066));

		messages.put(40045, context.getString(R.string.business_code_40045));
		messages.put(40046, context.getString(R.string.business_code_40046));
		messages.put(40047, context.getString(R.string.business_code_40047));
		messages.put(40048, context.getString(R.string.business_code_40048));
		messages.put(40049, context.getString(R.string.business_code_40049));

		messages.put(40050, context.getString(R.string.business_code_40050));
		messages.put(40051, context.getString(R.string.business_code_40051));
		messages.put(40052, context.getString(R.string.business_code_40052));
		messages.put(40053, context.getString(R.string.business_code_40053));
		messages.put(40054, context.getString(R.string.business_code_40054));
		messages.put(40055, context.getString(R.string.business_code_40055));
		messages.put(40056, context.getString(R.string.business_code_40056));
		messages.put(40057, context.getString(R.string.business_code_40057));
		messages.put(40058, context.getString(R.string.business_code_40058));
		messages.put(40059, context.getString(R.string.business_code_40059));

		messages.put(40061, context.getString(R.string.business_code_40061));
		messages.put(40062, context.getString(R.string.business_code_40062));
		messages.put(40063, context.getString(R.string.business_code_40063));
		messages.put(40064, context.getString(R.string.business_code_40064));
		messages.put(40422, context.getString(R.string.business_code_40422));
		
		messages.put(40080, context.getString(R.string.business_code_40080));

		messages.put(40078, context.getString(R.string.business_code_40078));
		messages.put(40079, context.getString(R.string.business_code_40079));

		messages.put(41001, context.getString(R.string.business_code_41001));
		messages.put(41002, context.getString(R.string.business_code_41002));
		messages.put(41003, context.getString(R.string.business_code_41003));
		messages.put(41004, context.getString(R.string.business_code_41004));
		messages.put(41005, context.getString(R.string.business_code_41005));
		messages.put(41006, context.getString(R.string.business_code_41006));
		messages.put(41007, context.getString(R.string.business_code_41007));
		messages.put(41008, context.getString(R.string.business_code_41008));
		messages.put(41009, context.getString(R.string.business_code_41009));
		messages.put(41010, context.getString(R.string.business_code_41010));
		messages.put(41011, context.getString(R.string.business_code_41011));
		messages.put(41012, context.getString(R.string.business_code_41012));
		messages.put(41013, context.getString(R.string.business_code_41013));
		messages.put(41014, context.getString(R.string.business_code_41014));

		messages.put(41015, context.getString(R.string.business_code_41015));
		messages.put(41016, context.getString(R.string.business_code_41016));
		messages.put(41017, context.getString(R.string.business_code_41017));
		messages.put(41018, context.getString(R.string.business_code_41018));
		messages.put(41019, context.getString(R.string.business_code_41019));
		messages.put(41020, context.getString(R.string.business_code_41020));

		messages.put(41021, context.getString(R.string.business_code_41021));
        messages.put(41022, context.getString(R.string.business_code_41022));
        messages.put(41023, context.getString(R.string.business_code_41023));

        messages.put(41024, context.getString(R.string.business_code_41024));
        messages.put(41025, context.getString(R.string.business_code_41025));
        messages.put(41026, context.getString(R.string.business_code_41026));
        messages.put(41027, context.getString(R.string.business_code_41027));
        messages.put(41028, context.getString(R.string.business_code_41028));
        messages.put(41029, context.getString(R.string.business_code_41029));
        messages.put(41030, context.getString(R.string.business_code_41030));
        messages.put(41031, context.getString(R.string.business_code_41031));
        
        messages.put(41032, context.getString(R.string.business_code_41032));
        messages.put(41033, context.getString(R.string.business_code_41033));
        messages.put(41034, context.getString(R.string.business_code_41034));
        messages.put(41035, context.getString(R.string.business_code_41035));
        messages.put(41036, context.getString(R.string.business_code_41036));
        messages.put(41037, context.getString(R.string.business_code_41037));
        messages.put(41038, context.getString(R.string.business_code_41038));
        messages.put(41039, context.getString(R.string.business_code_41039));
        messages.put(41040, context.getString(R.string.business_code_41040));
        messages.put(41041, context.getString(R.string.business_code_41041));
        
        messages.put(41042, context.getString(R.string.business_code_41042));
        messages.put(41043, context.getString(R.string.business_code_41043));
        messages.put(41044, context.getString(R.string.business_code_41044));
        messages.put(41045, context.getString(R.string.business_code_41045));
        messages.put(41046, context.getString(R.string.business_code_41046));
        messages.put(41047, context.getString(R.string.business_code_41047));
        messages.put(41048, context.getString(R.string.business_code_41048));
        messages.put(41049, context.getString(R.string.business_code_41049));
        messages.put(41050, context.getString(R.string.business_code_41050));
        
        

		// The 42000 series starts at 42005; codes such as 42001 to 42004, 42006 and 42007 have no
		// entry and resolve to the 20000 fallback.
		messages.put(42005, context.getString(R.string.business_code_42005));
		messages.put(42008, context.getString(R.string.business_code_42008));
		messages.put(42009, context.getString(R.string.business_code_42009));
		messages.put(42010, context.getString(R.string.business_code_42010));
		messages.put(42011, context.getString(R.string.business_code_42011));
		messages.put(42012, context.getString(R.string.business_code_42012));
		messages.put(42013, context.getString(R.string.business_code_42013));
		messages.put(42014, context.getString(R.string.business_code_42014));
		messages.put(42016, context.getString(R.string.business_code_42016));
		messages.put(42017, context.getString(R.string.business_code_42017));
		
		messages.put(43003, context.getString(R.string.business_code_43003));

		messages.put(44001, context.getString(R.string.business_code_44001));
		messages.put(44002, context.getString(R.string.business_code_44002));
		messages.put(44003, context.getString(R.string.business_code_44003));
		messages.put(44004, context.getString(R.string.business_code_44004));
		messages.put(44005, context.getString(R.string.business_code_44005));
		messages.put(44006, context.getString(R.string.business_code_44006));
		messages.put(44007, context.getString(R.string.business_code_44007));
		messages.put(44008, context.getString(R.string.business_code_44008));
		messages.put(44009, context.getString(R.string.business_code_44009));
		messages.put(44010, context.getString(R.string.business_code_44010));
		messages.put(44011, context.getString(R.string.business_code_44011));
		messages.put(44012, context.getString(R.string.business_code_44012));
		messages.put(44013, context.getString(R.string.business_code_44013));
		messages.put(44014, context.getString(R.string.business_code_44014));
		messages.put(44015, context.getString(R.string.business_code_44015));
		messages.put(44016, context.getString(R.string.business_code_44016));
		messages.put(44017, context.getString(R.string.business_code_44017));


		messages.put(45001, context.getString(R.string.business_code_45001));
		messages.put(45002, context.getString(R.string.business_code_45002));
		messages.put(45003, context.getString(R.string.business_code_45003));
		messages.put(45004, context.getString(R.string.business_code_45004));
		messages.put(45005, context.getString(R.string.business_code_45005));
		messages.put(45006, context.getString(R.string.business_code_45006));
		messages.put(45007, context.getString(R.string.business_code_45007));
		messages.put(45008, context.getString(R.string.business_code_45008));
		messages.put(45009, context.getString(R.string.business_code_45009));
		// From here some keys have six digits, such as 450010. Keys are whole ints, so 450010 is a
		// separate entry from 45001, and a lookup for one never matches the other.
		messages.put(450010, context.getString(R.string.business_code_450010));
		messages.put(450011, context.getString(R.string.business_code_450011));
		messages.put(450012, context.getString(R.string.business_code_450012));
		messages.put(450013, context.getString(R.string.business_code_450013));
		messages.put(450014, context.getString(R.string.business_code_450014));
		messages.put(450015, context.getString(R.string.business_code_450015));
		messages.put(450016, context.getString(R.string.business_code_450016));
		messages.put(450017, context.getString(R.string.business_code_450017));
		messages.put(450018, context.getString(R.string.business_code_450018));
		messages.put(450020, context.getString(R.string.business_code_450020));

		messages.put(46001, context.getString(R.string.business_code_46001));
		messages.put(46002, context.getString(R.string.business_code_46002));
		messages.put(46003, context.getString(R.string.business_code_46003));
		messages.put(46005, context.getString(R.string.business_code_46005));
		messages.put(46006, context.getString(R.string.business_code_46006));

		messages.put(47000, context.getString(R.string.business_code_47000));
		messages.put(47001, context.getString(R.string.business_code_47001));

		messages.put(48000, context.getString(R.string.business_code_48000));
		messages.put(48001, context.getString(R.string.business_code_48001));
		messages.put(48002, context.getString(R.string.business_code_48002));

		messages.put(50001, context.getString(R.string.business_code_50001));
		messages.put(50002, context.getString(R.string.business_code_50002));
		messages.put(50003, context.getString(R.string.business_code_50003));
		messages.put(50004, context.getString(R.string.business_code_50004));
		messages.put(50005, context.getString(R.string.business_code_50005));
		messages.put(50006, context.getString(R.string.business_code_50006));
		messages.put(50007, context.getString(R.string.business_code_50007));
		messages.put(50008, context.getString(R.string.business_code_50008));
		messages.put(50009, context.getString(R.string.business_code_50009));
		messages.put(50010, context.getString(R.string.business_code_50010));
		messages.put(50011, context.getString(R.string.business_code_50011));
		messages.put(50012, context.getString(R.string.business_code_50012));
		messages.put(50013, context.getString(R.string.business_code_50013));
		messages.put(50014, context.getString(R.string.business_code_50014));
		messages.put(50015, context.getString(R.string.business_code_50015));
		messages.put(50016, context.getString(R.string.business_code_50016));
		messages.put(50017, context.getString(R.string.business_code_50017));
		messages.put(50018, context.getString(R.string.business_code_50018));
		messages.put(50019, context.getString(R.string.business_code_50019));
		messages.put(50020, context.getString(R.string.business_code_50020));
		messages.put(50021, context.getString(R.string.business_code_50021));
		messages.put(50022, context.getString(R.string.business_code_50022));
		messages.put(50023, context.getString(R.string.business_code_50023));
		messages.put(50024, context.getString(R.string.business_code_50024));
		messages.put(50025, context.getString(R.string.business_code_50025));
		messages.put(50031, context.getString(R.string.business_code_50031));
		messages.put(50032, context.getString(R.string.business_code_50032));
		messages.put(50033, context.getString(R.string.business_code_50033));
		messages.put(50034, context.getString(R.string.business_code_50034));
		messages.put(50035, context.getString(R.string.business_code_50035));
		messages.put(50036, context.getString(R.string.business_code_50036));
		messages.put(50037, context.getString(R.string.business_code_50037));
		messages.put(50038, context.getString(R.string.business_code_50038));
		
		messages.put(50041, context.getString(R.string.business_code_50041));
		messages.put(50042, context.getString(R.string.business_code_50042));
		
		// 51003 to 51005 read resources from the code_verification_ series instead of
		// business_code_; only the int key matters to getMessage.
		messages.put(51003, context.getString(R.string.code_verification_51003));
		messages.put(51004, context.getString(R.string.code_verification_51004));
		messages.put(51005, context.getString(R.string.code_verification_51005));
		
		messages.put(52001, context.getString(R.string.business_code_52001));

		messages.put(73001, context.getString(R.string.business_code_73001));
		
		messages.put(80001, context.getString(R.string.business_code_80001));
		
		messages.put(40076, context.getString(R.string.business_code_40076));
		
		messages.put(48003, context.getString(R.string.business_code_48003));
		
		messages.put(60003, context.getString(R.string.business_code_60003));
		messages.put(60004, context.getString(R.string.business_code_60004));
		messages.put(60005, context.getString(R.string.business_code_60005));
		messages.put(60009, context.getString(R.string.business_code_60009));
		messages.put(60010, context.getString(R.string.business_code_60010));
		messages.put(60018, context.getString(R.string.business_code_60018));
		messages.put(60019, context.getString(R.string.business_code_60019));
		messages.put(60020, context.getString(R.string.business_code_60020));
		messages.put(60022, context.getString(R.string.business_code_60022));
		messages.put(60023, context.getString(R.string.business_code_60023));
		messages.put(60024, context.getString(R.string.business_code_60024));
		messages.put(60025, context.getString(R.string.business_code_60025));
		messages.put(60026, context.getString(R.string.business_code_60026));
		messages.put(60027, context.getString(R.string.business_code_60027));
		messages.put(60028, context.getString(R.string.business_code_60028));
		messages.put(60031, context.getString(R.string.business_code_60031));
		
		messages.put(60041, context.getString(R.string.business_code_60041));
		messages.put(60042, context.getString(R.string.business_code_60042));
		
		messages.put(60046, context.getString(R.string.business_code_60046));
		messages.put(60047, context.getString(R.string.business_code_60047));
		messages.put(60048, context.getString(R.string.business_code_60048));
		messages.put(60049, context.getString(R.string.business_code_60049));
		
		messages.put(60052, context.getString(R.string.business_code_60052));
		messages.put(60053, context.getString(R.string.business_code_60053));
		messages.put(60054, context.getString(R.string.business_code_60054));
		messages.put(60055, context.getString(R.string.business_code_60055));
		messages.put(60056, context.getString(R.string.business_code_60056));
		messages.put(60057, context.getString(R.string.business_code_60057));
		messages.put(60058, context.getString(R.string.business_code_60058));
		messages.put(60059, context.getString(R.string.business_code_60059));
		messages.put(60060, context.getString(R.string.business_code_60060));
		messages.put(60061, context.getString(R.string.business_code_60061));
		messages.put(60062, context.getString(R.string.business_code_60062));
		messages.put(60063, context.getString(R.string.business_code_60063));
		
		
		messages.put(90001, context.getString(R.string.business_code_90001));
		messages.put(90002, context.getString(R.string.business_code_90002));
		messages.put(90003, context.getString(R.string.business_code_90003));
		messages.put(90004, context.getString(R.string.business_code_90004));
		messages.put(90005, context.getString(R.string.business_code_90005));
		messages.put(90006, context.getString(R.string.business_code_90006));
		messages.put(90007, context.getString(R.string.business_code_90007));
		messages.put(90008, context.getString(R.string.business_code_90008));
		messages.put(90009, context.getString(R.string.business_code_90009));
		messages.put(90010, context.getString(R.string.business_code_90010));
		messages.put(90011, context.getString(R.string.business_code_90011));
		messages.put(90012, context.getString(R.string.business_code_90012));
		messages.put(90013, context.getString(R.string.business_code_90013));
		messages.put(90014, context.getString(R.string.business_code_90014));
		messages.put(90015, context.getString(R.string.business_code_90015));
		messages.put(90016, context.getString(R.string.business_code_90016));
		messages.put(90017, context.getString(R.string.business_code_90017));
		messages.put(90018, context.getString(R.string.business_code_90018));
		messages.put(90019, context.getString(R.string.business_code_90019));
		messages.put(90020, context.getString(R.string.business_code_90020));
		messages.put(90021, context.getString(R.string.business_code_90021));
		messages.put(90023, context.getString(R.string.business_code_90023));
		messages.put(90024, context.getString(R.string.business_code_90024));
		// 90026 reads the same resource as 99999, so both codes produce identical text.
		messages.put(90026, context.getString(R.string.business_code_99999));

		// 99999's text is also what getFormattedMessage returns for codes 1401 and 1402 when the
		// caller passes null.
		messages.put(99999, context.getString(R.string.business_code_99999));
		messages.put(900001, context.getString(R.string.business_code_900001));
		messages.put(900002, context.getString(R.string.business_code_900002));
		messages.put(900003, context.getString(R.string.business_code_900003));
		messages.put(900004, context.getString(R.string.business_code_900004));
		messages.put(900005, context.getString(R.string.business_code_900005));
		messages.put(900006, context.getString(R.string.business_code_900006));
		messages.put(900007, context.getString(R.string.business_code_900007));
		messages.put(900008, context.getString(R.string.business_code_900008));
		messages.put(900009, context.getString(R.string.business_code_900009));
		messages.put(900010, context.getString(R.string.business_code_900010));
		messages.put(900011, context.getString(R.string.business_code_900011));
		messages.put(900012, context.getString(R.string.business_code_900012));
		messages.put(900013, context.getString(R.string.business_code_900013));
		messages.put(900014, context.getString(R.string.business_code_900014));
		messages.put(900015, context.getString(R.string.business_code_900015));
		messages.put(900016, context.getString(R.string.business_code_900016));
		messages.put(900017, context.getString(R.string.business_code_900017));
		messages.put(900018, context.getString(R.string.business_code_900018));
		messages.put(900019, context.getString(R.string.business_code_900019));		
		messages.put(910001, context.getString(R.string.business_code_910001));
		messages.put(910002, context.getString(R.string.business_code_910002));
		messages.put(910003, context.getString(R.string.business_code_910003));
		messages.put(910004, context.getString(R.string.business_code_910004));
		messages.put(910005, context.getString(R.string.business_code_910005));
		messages.put(910006, context.getString(R.string.business_code_910006));
		messages.put(910007, context.getString(R.string.business_code_910007));
		messages.put(910008, context.getString(R.string.business_code_910008));
		
		
		messages.put(920001, context.getString(R.string.business_code_920001));
		messages.put(920002, context.getString(R.string.business_code_920002));
		messages.put(920003, context.getString(R.string.business_code_920003));
		messages.put(920004, context.getString(R.string.business_code_920004));
		messages.put(920005, context.getString(R.string.business_code_920005));
		messages.put(920006, context.getString(R.string.business_code_920006));
		
		
		messages.put(930001, context.getString(R.string.business_code_930001));
		messages.put(930002, context.getString(R.string.business_code_930002));
		messages.put(930003, context.getString(R.string.business_code_930003));
		
		
		messages.put(940001, context.getString(R.string.business_code_940001));
		messages.put(940002, context.getString(R.string.business_code_940002));
		messages.put(940003, context.getString(R.string.business_code_940003));
		messages.put(940004, context.getString(R.string.business_code_940004));
		messages.put(940005, context.getString(R.string.business_code_940005));
		
		
		messages.put(950001, context.getString(R.string.business_code_950001));
		messages.put(950002, context.getString(R.string.business_code_950002));
		messages.put(950003, context.getString(R.string.business_code_950003));
		messages.put(950004, context.getString(R.string.business_code_950004));
		messages.put(950005, context.getString(R.string.business_code_950005));
		
		messages.put(952000, context.getString(R.string.business_code_952000));
		messages.put(952001, context.getString(R.string.business_code_952001));
		messages.put(952002, context.getString(R.string.business_code_952002));
		messages.put(952003, context.getString(R.string.business_code_952003));
		messages.put(952100, context.getString(R.string.business_code_952100));
		messages.put(952101, context.getString(R.string.business_code_952101));
		messages.put(952102, context.getString(R.string.business_code_952102));
		
		
		// 40068, 40069 and 40074 are put after the six-digit codes, yet SparseArray still files
		// them among the five-digit 40000-series keys.
		messages.put(40068, context.getString(R.string.business_code_40068));
		messages.put(40069, context.getString(R.string.business_code_40069));
		messages.put(40074, context.getString(R.string.business_code_40074));
		
		// 60005, 60009 and 60047 were already put above from the same resources; put replaces the
		// stored value with an equal string, so the table contents are the same either way.
		messages.put(60005, context.getString(R.string.business_code_60005));
		messages.put(60009, context.getString(R.string.business_code_60009));
		messages.put(60047, context.getString(R.string.business_code_60047));
	}

	/**
	 * Returns the text for a code. A stored code gives its string, and any other code gives the
	 * text stored for 20000. For example, getMessage(12345) finds no key 12345 and returns
	 * messages.get(20000). 90018 is returned after formatting, and 90018 and 40061 may send a
	 * report first. If the table has not been loaded, get returns null for every key, so the
	 * result is null, and 90018 throws NullPointerException because String.format receives a null
	 * template.
	 */
	public String getMessage(int code)
	{
		// Only the 90018 branch assigns and returns this variable; the other paths return straight
		// from the table.
		String message = "";
		// 90018 is handled before the key check, so it never reaches the 20000 fallback; its
		// stored text is passed to String.format as the template.
		if (code == 90018)
		{
			// The 90018 report is sent only when the session has a non-empty user id;
			// TextUtils.isEmpty treats null and "" alike, so a missing id also skips it.
			if  (!TextUtils.isEmpty(AppSession.getInstance().getUserInfo().getUserId()))
			{
				// The reporter may be unset, so each report call is guarded by a null check; with
				// no reporter, the message is still returned.
				if (ErrorReporterHolder.getInstance().getReporter() != null)
				{
					// Sends category 3 with empty detail text; the 90018 branch of
					// getFormattedMessage instead sends the message it built.
					ErrorReporterHolder.getInstance().getReporter().report(3, "");
				}
			}

			// An empty string is passed as the format argument, so nothing is inserted where
			// getFormattedMessage would put its vin argument. If the template has no conversion,
			// String.format ignores the extra argument.
			message = String.format(messages.get(code), "");
			return message;
		}
		else if (code == 40061)
		{
			// 40061 reports without any user-id check, then falls through to the normal lookup
			// below, so its text is returned like that of any other stored code.
			if (ErrorReporterHolder.getInstance().getReporter() != null)
			{
				ErrorReporterHolder.getInstance().getReporter().report(3, "");
			}
		}

		// indexOfKey returns a negative index for an absent key, which is what separates a stored
		// code from one that needs the fallback.
		if (messages.indexOfKey(code) >= 0)
		{
			return messages.get(code);
		}
		// Fallback for every code not in the table, such as 10009 or 42001.
		return messages.get(20000);
	}
	
	/**
	 * Like getMessage, but the second argument plays a part for some codes. For 1401 and 1402 it
	 * is the text itself, and for 90018 it fills the stored template. For every other code it is
	 * ignored, and getMessage decides the result.
	 */
	public String getFormattedMessage(int code, String vin)
	{
		// 1401 and 1402 have no table entries; their text comes from the caller. For example,
		// getFormattedMessage(1401, null) returns getMessage(99999), while
		// getFormattedMessage(1402, "abc") returns "abc" unchanged.
		if (code == 1401 || code == 1402 )
		{
			return vin == null ? getMessage(99999) : vin;
		}
		// 90018 is formatted here with the caller's value instead of the empty string that
		// getMessage uses, and it is returned without going through getMessage.
		if (code == 90018)
		{
			// Needs the table loaded, since a null template makes String.format throw. A null vin
			// is rendered as "null" by a %s conversion.
			String message = String.format(messages.get(code), vin);
			
			// Same user-id gate as getMessage, but here the report carries the formatted text, so
			// the format step must run before the report.
			if(!TextUtils.isEmpty(AppSession.getInstance().getUserInfo().getUserId()) )
			{
				if (ErrorReporterHolder.getInstance().getReporter() != null)
				{
					ErrorReporterHolder.getInstance().getReporter().report(3, message);
				}
			}
			return message;
		}
		else if (code == 40061)
		{
			// The 40061 report carries no text and needs no user id; the message itself is then
			// resolved by getMessage below.
			if (ErrorReporterHolder.getInstance().getReporter() != null)
			{
				ErrorReporterHolder.getInstance().getReporter().report(3, "");
			}
		}

		// All remaining codes, 40061 included, use getMessage's lookup and its 20000 fallback; vin
		// plays no part.
		return getMessage(code);
	}
	
	// Loads the messages on first use and reloads them when the version changes
	public void refreshMessages(Context context) {
		// The version is read on every call, so a language change made since the last load is seen
		// here.
		int newVersion = LanguageManager.getInstance().getVersion();
		// An empty table is loaded without comparing versions, and configVersion is left as it is
		// in this branch. So if the version changed before the first load, as when the instance is
		// constructed at version 1 and first refreshed at version 2, this call loads. The next
		// call then sees 1 != 2, loads again, and stores 2.
		if (messages.size() <= 0) {
			loadMessages(context);
		} else if (configVersion != newVersion) {
			// Clearing first drops any entry that loadMessages would not write again, such as one
			// added by other code through the public field; loadMessages alone would only
			// overwrite its own keys.
			messages.clear();
			loadMessages(context);
			// Updated only after the reload returns, so if loadMessages throws, the old version
			// stays, and the next call sees the mismatch and reloads again.
			configVersion = newVersion;
		}
	}

}
