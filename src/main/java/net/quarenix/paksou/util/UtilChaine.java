package net.quarenix.paksou.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions entre dates et chaines au format jj/mm/aaaa des formulaires.
 */
public final class UtilChaine {

	private static final String FORMAT_DATE = "dd/MM/yyyy";

	private UtilChaine() {
	}

	/**
	 * @param pDate texte au format dd/MM/yyyy
	 * @return la date lue
	 * @throws ParseException si le texte n'est pas une date
	 */
	public static Date string2Date(final String pDate) throws ParseException {
		return new SimpleDateFormat(FORMAT_DATE).parse(pDate);
	}

	/**
	 * @param pDate une date
	 * @return la date au format dd/MM/yyyy, ou une chaine vide pour une date absente
	 */
	public static String date2String(final Date pDate) {
		if (pDate == null) {
			return "";
		}
		return new SimpleDateFormat(FORMAT_DATE).format(pDate);
	}
}
