/*
 * Serializable record kept in the player save; with no fields, the copy constructor yields an
 * empty tree and decodeValues changes nothing.
 */
package com.belletra.jsbc.play.normalrace;

import java.io.Serializable;

/**
 * The player's skills, saved inside PlayerInfo.Info. No skill is defined yet, so there is no
 * masked value to copy or flip.
 */
public class SkillTree implements Serializable {
	private static final long serialVersionUID = 1L;

	public SkillTree() {
	}

	public SkillTree(SkillTree other) {
	}

	public void decodeValues() {
	}
}
