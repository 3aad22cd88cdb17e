package net.quarenix.paksou.businessComponent;

import java.io.InputStream;

/**
 * interface pour le composant sur les fichiers.
 * 
 */
public interface IFichierBC {
	/**
	 * permet d'importer un fichier fournis dans un flux (lequel est enregistre
	 * sous un nom).
	 * 
	 * @param nomFichier
	 *            le nom du fichier
	 * @param flux
	 *            le flux pour la lecture du fichier
	 * @throws Exception
	 *             leve quand il y a un probleme avec la lecture du fichier
	 */
	void importFichier(String nomFichier, InputStream flux) throws Exception;

	/**
	 * permet d'importer un fichier dans une base. le fichier contenant les
	 * informations utiles pour la construction de l'operation
	 * 
	 * @param fichier
	 *            le source a parser
	 * @throws Exception
	 *             leve quand il y a un probleme avec la lecture du fichier
	 */
	void importFichier(String fichier) throws Exception;

}
