package com.altetro.fromthepas.client;

import com.altetro.fromthepas.BlastFromThePastMod;
import com.altetro.fromthepas.inventory.IntegratorMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the integrator background and two loading bars whose texture
 * follows the progress of the current cycle.
 */
public class IntegratorScreen extends AbstractContainerScreen<IntegratorMenu> {
	private static final Identifier BACKGROUND =
			BlastFromThePastMod.id("textures/gui.png");
	private static final Identifier EMPTY =
			BlastFromThePastMod.id("textures/loading-empty.png");
	private static final Identifier[] STAGES = {
			BlastFromThePastMod.id("textures/loading-2.png"),
			BlastFromThePastMod.id("textures/loading_4.png"),
			BlastFromThePastMod.id("textures/loading_6.png"),
			BlastFromThePastMod.id("textures/loading_8.png")
	};

	/** Loading ticks at which each of STAGES begins (cycle is 300 ticks). */
	private static final int[] STAGE_STARTS = {10, 50, 120, 240};

	private static final int BACKGROUND_SIZE = 256;
	private static final int BAR_WIDTH = 10;
	private static final int BAR_HEIGHT = 40;
	/** Top of the bars, relative to the GUI. */
	private static final int BAR_Y = 16;
	/** Left edges of the two bars, relative to the GUI. */
	private static final int[] BAR_X = {12, 150};

	public IntegratorScreen(IntegratorMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	/**
	 * The deepest stage texture the current progress has reached, or null
	 * before the first stage, when EMPTY is drawn.
	 */
	private Identifier stage() {
		// The search runs from the last stage down, so the highest start reached wins. Loading 130
		// gives loading_6 (start 120), and loading 5 gives null. STAGE_STARTS must stay ascending
		// and match STAGES in length.
		int loading = this.menu.loading();
		for (int stage = STAGES.length - 1; stage >= 0; stage--) {
			if (loading >= STAGE_STARTS[stage]) {
				return STAGES[stage];
			}
		}
		return null;
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(graphics, mouseX, mouseY, partialTick);
		// This copies the top-left imageWidth by imageHeight region of a 256 by 256 sheet.
		graphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND,
				this.leftPos, this.topPos, 0.0F, 0.0F,
				this.imageWidth, this.imageHeight, BACKGROUND_SIZE, BACKGROUND_SIZE);

		Identifier stage = stage();
		for (int x : BAR_X) {
			// The region and the texture are both 10 by 40, so each bar texture is drawn whole.
			// Both bars always show the same stage.
			graphics.blit(RenderPipelines.GUI_TEXTURED, stage == null ? EMPTY : stage,
					this.leftPos + x, this.topPos + BAR_Y, 0.0F, 0.0F,
					BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
		}
	}

	/**
	 * Left empty so neither the title nor the inventory label is drawn.
	 */
	@Override
	protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
		// no labels are drawn
	}
}
