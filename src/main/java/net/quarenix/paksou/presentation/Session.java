package net.quarenix.paksou.presentation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Per-run UI state: request parameters kept as attributes, plus text and error lists that callers
 * change in place.
 */
public class Session {
	private ArrayList<String>				textes		= new ArrayList<String>();
	private ArrayList<String>				erreurs		= new ArrayList<String>();

	private final HashMap<String, Object>	attributes	= new HashMap<String, Object>();

	/**
	 * Getter de attribute
	 * 
	 * @param pKey
	 */
	public final Object getAttribute(String pKey) {
		return attributes.get(pKey);
	}

	/**
	 * Getter de la valeur entiere de l'attribut
	 * 
	 * @param pKey
	 * @return integer value, null si la valeur n'est pas un entier
	 */
	public final Integer getIntAttribute(String pKey) {
		try {
			// A missing key turns into the text "null", which fails to parse, so absent and
			// non-numeric values both give null.
			return Integer.valueOf(String.valueOf(attributes.get(pKey)));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Getter de la valeur chaine de l'attribut
	 * 
	 * @param pKey
	 * @return string value
	 */
	public final String getStringAttribute(String pKey) {
		// A missing or null value comes back as the string "null", never as null.
		return String.valueOf(attributes.get(pKey));
	}

	/**
	 * Getter de la valeur booleenne de l'attribut
	 * 
	 * @param pKey
	 * @return boolean value
	 */
	public final Boolean getBooleanAttribute(String pKey) {
		// A stored Boolean is returned as is; anything else goes through its text form.
		if (attributes.get(pKey) instanceof Boolean) {
			return (Boolean) attributes.get(pKey);
		} else {
			// Text equal to "true" in any case gives true; a missing key gives false, never null.
			return Boolean.valueOf(String.valueOf(attributes.get(pKey)));
		}
	}

	/**
	 * Setter de attribute
	 * 
	 * @param pKey
	 */
	public final void setAttribute(String pKey, Object pValeur) {
		attributes.put(pKey, pValeur);
	}

	/**
	 * @return the erreurs
	 */
	public ArrayList<String> getErreurs() {
		return erreurs;
	}

	/**
	 * @return the textes
	 */
	public ArrayList<String> getTextes() {
		return textes;
	}

	/**
	 * @param erreurs
	 *            the erreurs to set
	 */
	public void setErreurs(ArrayList<String> erreurs) {
		this.erreurs = erreurs;
	}

	/**
	 * @param textes
	 *            the textes to set
	 */
	public void setTextes(ArrayList<String> textes) {
		this.textes = textes;
	}
}
