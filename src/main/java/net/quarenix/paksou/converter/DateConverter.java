package net.quarenix.paksou.converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.Converter;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converter pour les dates
 */
public class DateConverter implements Converter {

	/** Programme de log */
	private static final Log logger = LogFactory.getLog(DateConverter.class);

	/** Valeur par défaut */
	private Object defaultValue = null;

	/**
	 * Text values are parsed from the start of their toString() with this pattern. Trailing text
	 * after a matching prefix, such as a fraction of a second, is ignored.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Constructeur
	 */
	public DateConverter() {
		this.defaultValue = null;
	}

	/**
	 * Constructeur
	 * @param defaultValue Valeur par defaut a utiliser dans le cas où la valeur est null ou invalide
	 */
	public DateConverter(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * The requested type is ignored. Null gives the default value, a Date comes back as the same
	 * instance, and anything else is parsed.
	 */
	@Override
	public Object convert(@SuppressWarnings("rawtypes") Class type, Object value) {

		if (value == null) {
				return defaultValue;
		}

		if (value instanceof Date) {
			return value;
		}

		try {
			return sdf.parse(value.toString());
		} catch (ParseException e) {
			// This logs at debug level only, so an unparsable value quietly becomes the default
			// value (null with the no-argument constructor).
			logger.debug("Unable to convert " + value + " into Date format.");
			return defaultValue;
		}
	}
}
