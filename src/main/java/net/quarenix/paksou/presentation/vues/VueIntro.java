/*
 * Builds a welcome panel whose single text label plays a fixed sequence of fading texts with
 * pauses between them. The panel, the label and the animator are all created once, in the
 * constructor, which also starts the animation. affiche only hands back that same panel, and
 * getAnimator exposes the running animator.
 */
package net.quarenix.paksou.presentation.vues;

import com.jgoodies.animation.Animation;
import com.jgoodies.animation.Animations;
import com.jgoodies.animation.Animator;
import com.jgoodies.animation.animations.BasicTextAnimation;
import com.jgoodies.animation.animations.BasicTextAnimations;
import com.jgoodies.animation.components.BasicTextLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JPanel;

import net.quarenix.paksou.presentation.core.AbstractVue;

public class  VueIntro extends AbstractVue {
    JPanel contentPane;
    private Animator animator;

    public final Animator getAnimator() {
        return animator;
    }

    public VueIntro() {
        try {
            contentPane = new JPanel(new BorderLayout());
            contentPane.setOpaque(false);

            // Define the animation's font
            Font font = new Font("Tahoma", Font.BOLD, 22);

            // Starts with a single space; each fade in the sequence writes its own text into this
            // label.
            BasicTextLabel label = new BasicTextLabel(" ");
            label.setFont(font);
            label.setBounds(0, 0, 350, 100);
            label.setOpaque(false);
            contentPane.add(BorderLayout.CENTER, label);

            // Create a sequential aggregate animation
            Animation welcome =
                BasicTextAnimation.defaultFade(label, 2500, i18n.tr("Welcome"), Color.darkGray);
            Animation title =
                BasicTextAnimation.defaultFade(label, 3000, i18n.tr("Paksou"), Color.darkGray);
            Animation description =
                BasicTextAnimations.defaultFade(label, label, 2000, -100, i18n.tr("An account managment tool."), Color.darkGray);
            Animation features =
                BasicTextAnimation.defaultFade(label, 3000, i18n.tr("Main Features:"), Color.darkGray);
            Animation featureList = BasicTextAnimations.defaultFade(label, label, 1750, 0, "", Color.darkGray);

            // The parts play one after another, and the pauses alone add up to 6500 ms (five of
            // 1000 ms and a final one of 1500 ms) on top of the fades.
            Animation all =
                Animations.sequential(new Animation[] {
                    Animations.pause(1000),
                    welcome,
                    Animations.pause(1000),
                    title,
                    Animations.pause(1000),
                    description,
                    Animations.pause(1000),
                    features,
                    Animations.pause(1000),
                    featureList,
                    Animations.pause(1500) });

            // Drives the sequence at 30 frames per second, about one frame every 33 ms, and it
            // runs from construction on, whether or not affiche has been called.
            animator = new Animator(all, 30);

            animator.start();

         
        } catch (Exception ex) {

            // A failure is only printed: the object is still built, and animator may be left null.
            ex.printStackTrace();

        }

    }


    /** Retourne le panel a afficher */
    public Component affiche()
    {
        return contentPane ;
    }    
}
