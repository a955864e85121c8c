package gui;

import java.util.ArrayList;
import java.util.Map;

import lombok.Generated;
import lombok.NonNull;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.FGuiAuctionTooltip;
import fgm.TextureManager;

public class ExpeditionScreen implements Screen {
	
	@NonNull	
	private int height;

	@NonNull
	private ButtonListScreen base;

	/** Текущая выбраная экспедиция*/
	private int selectedSlot = -1;

	private ExpeditionPanel panel;

	private ArrayList<DungeonButton> dungeonButtons = new ArrayList<>();

	private RewardGrid rewardGrid;
	
	private Button startButton;

	private FGuiAuctionTooltip tooltip;

	private MapView mapView;

	/** Смещение боковой панели для анимации её выезда*/
	private float slideOffset = 0.0F;

	@Override
	public void buildLayout() {
		panel = new ExpeditionPanel(0, 0);
		panel.setBase(base);
		
		rewardGrid = new RewardGrid(1488.0F, 816.0F, 5, 2);
		
		startButton = new Button(0, "Начать экспедицию", 1488.0F, 984.0F, 384.0F, 48.0F);
		startButton.setColor(Colors.ACCENT);
		startButton.setHoverColor(Colors.ACCENT_HOVER);
		startButton.setFont(ButtonIcon.FONT_Roboto16);
		startButton.setSize(116.0F);
		startButton.setScale(14.0F);
		startButton.setTextColor(Colors.TEXT);

		tooltip = new FGuiAuctionTooltip(
			"Доступно только в безопасной зоне",
			(int) startButton.getX(),
			(int) startButton.getY(),
			(int) startButton.getWidth(),
			16,
			16,
			2
		);
		startButton.setTooltip(tooltip);

		mapView = new MapView(0, (int) Dimens.scale(72.0F), Dimens.screenWidth, (int) (Dimens.screenHeight - Dimens.scale(71.0F)), 1920.0F, 1008.0F);
		NetworkChannel.channel.sendToServer(new ExpeditionRequest());
	}

	public void reloadDungeons() {
		dungeonButtons.clear();

		for (DungeonInfo dungeon : MissionLoader.getMissionsById().values()) {
			dungeonButtons.add(new DungeonButton(dungeon.getId(), dungeon.getName(), dungeon.getMapX(), dungeon.getMapY(), 80.0F, 80.0F));
		}

		if (selectedSlot != -1) {
			DungeonInfo dungeon = MissionLoader.getMissionsById().get(selectedSlot);
			rewardGrid.setItems(dungeon.getReward(), dungeon.getRewardMoney(), false);
		}
	}
	

	@Override
	public void onDraw(int mouseX, int mouseY, float partialTicks) {}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		if (LocationState.location.contains("DUNGEON")) {
			TextureManager.bindTexture("squad_bg", Textures.SQUAD_BG);
			Drawer.drawQuad((double) Dimens.scaleX(408.0F), (double) Dimens.scale(192.0F), (double) Dimens.scale(1104.0F), (double) Dimens.scale(768.0F), 1.0F, 1.0F, 1.0F, 1.0F);
			Drawer.drawString(
				ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
				"Эта функция недоступна в данже",
				Dimens.scaleX(960.0F - ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Эта функция недоступна в данже")),
				Dimens.scale(542.0F),
				Dimens.scale(2.0F),
				Colors.NOTICE_TEXT.getColor()
			);
			
			Drawer.drawString(
				ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
				"Выйдите из данжа",
				Dimens.scaleX(960.0F - ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("Выйдите из данжа")),
				Dimens.scale(570.0F),
				Dimens.scale(2.0F),
				Colors.NOTICE_TEXT.getColor()
			);

			return;
		}

		startButton.setLocked(false);
		startButton.setTooltipVisible(false);

		if (!PlayerData.get(Minecraft.getMinecraft().thePlayer).inSafeZone) {
			startButton.setLocked(true);
			startButton.setTooltipVisible(true);
			startButton.getTooltip().setText("Доступно только в безопасной зоне");
		}
		
		if (MissionLoader.getDungeonId() != -1) {
			if (MissionLoader.getDungeonId() != selectedSlot) {
				startButton.setLocked(true);
				startButton.setTooltipVisible(true);
			}
			startButton.getTooltip().setText("Экспедиция уже запущена");
		}

		if (MissionLoader.getDungeons().get(selectedSlot) != null && TeamClass.isLocalPlayerMember() && TeamClass.isLeader()) {
			for (TeamMember member : TeamClass.getMembers()) {
				if (member.getName().equals(TeamClass.getLeaderName())
						|| MissionLoader.getDungeons().get(selectedSlot).getSquad().getReadyMembers().getOrDefault(member.getName(), false)) {
					continue;
				}
				startButton.setLocked(true);
				startButton.setTooltipVisible(true);
				startButton.getTooltip().setText("Отряд не готов, начать невозможно");
			}
		}

		TextureManager.bindTexture("dungeon_map", Textures.DUNGEON_MAP);

		mapView.setInteractive(false);
		panel.render(mouseX, mouseY, selectedSlot);

		for (DungeonButton button : dungeonButtons) {
			button.render(mouseX, mouseY, mapView);
		}

		if (selectedSlot != -1) {
			slideOffset = AnimationUtil.approach(slideOffset, 0.0F, -36.0F);
			int panelX = 1464;
			int panelY = 96;

			Drawer.drawQuad(Dimens.scaleX(slideOffset + panelX), Dimens.scale(panelY), Dimens.scale(432.0F), Dimens.scale(960.0F), 1.0F, 0.07058824F, 0.07058824F, 0.07058824F, false);

			DungeonInfo dungeon = MissionLoader.getMissionsById().get(selectedSlot);
			DungeonInstance state = null;
			boolean onCooldown = false;

			if (MissionLoader.getDungeons().get(dungeon.getId()) != null) {
				state = MissionLoader.getDungeons().get(dungeon.getId());
				long remaining = state.getCooldown() - (System.currentTimeMillis() - state.getCooldownStart());

				if (remaining > 0L) {
					startButton.setLocked(true);
					startButton.setTooltipVisible(true);
					startButton.getTooltip().setText("Экспедиция уже пройдена");
					
					TextureManager.bindTexture("dungeon_time_bg", Textures.DUNGEON_TIME_BG);
					Drawer.drawQuad((double) Dimens.scaleX(slideOffset + panelX), (double) Dimens.scale(panelY + 24), (double) Dimens.scale(432.0F), (double) Dimens.scale(45.0F), 1.0F, 1.0F, 1.0F, 1.0F);
					
					Drawer.drawString(
							ButtonIcon.FONT_Roboto16.getFontContainer(),
							"Экспедиция будет доступна через " + formatTime(remaining),
							Dimens.scaleX(slideOffset + panelX + 24.0F),
							Dimens.scale(panelY + 37),
							Dimens.scale(2.0F),
							Colors.TIMER_TEXT.getColor()
					);
					panelY += 69;
					onCooldown = true;
				}

				if (TeamClass.isLocalPlayerMember() && !TeamClass.isLeader()) {
					String playerName = Minecraft.getMinecraft().thePlayer.getCommandSenderName();
					if (MissionLoader.getDungeons().get(dungeon.getId()).getSquad().getReadyMembers().getOrDefault(playerName, false)) {
						startButton.setText("Отозвать готовность");
						startButton.setColor(Colors.CANCEL);
						startButton.setHoverColor(Colors.CANCEL_HOVER);
					} else {
						startButton.setText("Готов к экспедиции");
						startButton.setColor(Colors.ACCENT);
						startButton.setHoverColor(Colors.ACCENT_HOVER);
					}

				} else {
					startButton.setText("Начать экспедицию");
					startButton.setColor(Colors.ACCENT);
					startButton.setHoverColor(Colors.ACCENT_HOVER);
				}
			}
				
			Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), dungeon.getName(), Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 24), Dimens.scale(2.0F), Colors.TEXT.getColor());


			for (int skull = 0; skull < 3; skull++) {
				if (dungeon.getLvlDiff() > skull) {
					TextureManager.bindTexture("skull_yellow", Textures.SKULL_YELLOW);
				}
				else {
					TextureManager.bindTexture("skull_grey", Textures.SKULL_GREY);
				}

				Drawer.drawTexture(Dimens.scaleX(slideOffset + panelX + 24.0F + 32 * skull), Dimens.scale(panelY + 68), Dimens.scale(18.0F), Dimens.scale(18.0F));
			}

			Drawer.drawQuad(Dimens.scaleX(slideOffset + panelX), Dimens.scale(panelY + 116), Dimens.scale(432.0F), Dimens.scale(1.0F), 1.0F, 0.11372549F, 0.11372549F, 0.11372549F, false);
			Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Рекомендуемая группа: ", Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 140), Dimens.scale(2.0F), Colors.LABEL.getColor());
			Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), dungeon.getGroupSize() + " человека", Dimens.scaleX(slideOffset + panelX + 24.0F) + Dimens.scale(ButtonIcon.FONT_Roboto16.getFontContainer().getWidth("Рекомендуемая группа: ") * 2.0F), Dimens.scale(panelY + 140), Dimens.scale(2.0F), Colors.TEXT.getColor());
			Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Время прохождения: ", Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 180), Dimens.scale(2.0F), Colors.LABEL.getColor());
			Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), dungeon.getTimeMinutes() + " мин", Dimens.scaleX(slideOffset + panelX + 24.0F) + Dimens.scale(ButtonIcon.FONT_Roboto16.getFontContainer().getWidth("Время прохождения: ") * 2.0F), Dimens.scale(panelY + 180), Dimens.scale(2.0F), Colors.TEXT.getColor());
			Drawer.drawQuad(Dimens.scaleX(slideOffset + panelX), Dimens.scale(panelY + 228), Dimens.scale(432.0F), Dimens.scale(1.0F), 1.0F, 0.11372549F, 0.11372549F, 0.11372549F, false);
			Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), "Уровень опасности", Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 252), Dimens.scale(2.0F), Colors.TEXT.getColor());
			
			int row = 0;
			for (Map.Entry entry : dungeon.getAnomalies().entrySet()) {
				Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), (String) entry.getKey(), Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 292 + 56 * row), Dimens.scale(2.0F), Colors.TEXT.getColor());
				Drawer.drawQuad(Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 324 + 56 * row), Dimens.scale(384.0F), Dimens.scale(8.0F), 1.0F, 0.33F, 0.33F, 0.33F, false);
				Drawer.drawQuad(Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 324 + 56 * row), Dimens.scale(384.0F * (((Integer) entry.getValue()).intValue() / 3.0F)), Dimens.scale(8.0F), 1.0F, 0.35686275F, 0.46666667F, 0.30588236F, false);
				TextureManager.bindTexture("character_visual", Textures.CHARACTER_VISUAL);
				Drawer.drawQuad((double) Dimens.scaleX(slideOffset + panelX + 152.0F), (double) Dimens.scale(panelY + 324 + 56 * row), (double) Dimens.scale(7.0F), (double) Dimens.scale(8.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				Drawer.drawQuad((double) Dimens.scaleX(slideOffset + panelX + 280.0F), (double) Dimens.scale(panelY + 324 + 56 * row), (double) Dimens.scale(7.0F), (double) Dimens.scale(8.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				row++;
			}

			if (onCooldown) {
				panelY -= 69;
			}

			Drawer.drawQuad(Dimens.scaleX(slideOffset + panelX), Dimens.scale(panelY + 656), Dimens.scale(432.0F), Dimens.scale(1.0F), 1.0F, 0.11372549F, 0.11372549F, 0.11372549F, false);
			Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), "Награда за прохождение", Dimens.scaleX(slideOffset + panelX + 24.0F), Dimens.scale(panelY + 680), Dimens.scale(2.0F), Colors.TEXT.getColor());
			
			rewardGrid.setOffsetX(-slideOffset);
			rewardGrid.render(mouseX, mouseY);
			startButton.setOffsetX(-slideOffset);
			startButton.render(mouseX, mouseY);
		}
		else {
			slideOffset = 456.0F;
		}
		
		if (ExpeditionPanel.activeTooltip != null) {
			ExpeditionPanel.activeTooltip.render(mouseX, mouseY, partialTicks);
		}
	}

	@Override
	public void onMouseMove(int mouseX, int mouseY, float partialTicks) {
		if (selectedSlot != -1) {
			getRewardGrid().onMouseMove(mouseX, mouseY);
		}
	}

	@Override
	public void onKeyPress(KeyInput event) {}

	@Override
	public void onClick(int mouseX, int mouseY, int button) {
		if (LocationState.location.contains("DUNGEON")) {
			return;
		}

		for (DungeonButton dungeonButton : dungeonButtons) {
			if (dungeonButton.isHovered(mouseX, mouseY, mapView)) {
				if (selectedSlot != -1) {
					dungeonButtons.get(selectedSlot).setSelected(false);
				}

				if (dungeonButton.getDungeonId() == selectedSlot) {
					dungeonButton.setSelected(false);
					selectedSlot = -1;
				} else {
					dungeonButton.setSelected(true);
					selectedSlot = dungeonButton.getDungeonId();
				}
	
				if (selectedSlot != -1) {
					DungeonInfo dungeon = MissionLoader.getMissionsById().get(selectedSlot);
					rewardGrid.setItems(dungeon.getReward(), dungeon.getRewardMoney(), false);
				}
				
				if (selectedSlot != -1
						&& MissionLoader.getDungeons().get(Integer.valueOf(selectedSlot)) != null
						&& MissionLoader.getDungeons().get(Integer.valueOf(selectedSlot)).getCooldown() == 0L) {
					NetworkChannel.channel.sendToServer(new ExpeditionPacket(selectedSlot));
				}
			}
		}

		panel.onClick(mouseX, mouseY);

		if (startButton.isHovered(mouseX, mouseY) && selectedSlot != -1 && !startButton.isLocked()) {
			if (MissionLoader.getReadyDungeon() != selectedSlot) {
				NetworkChannel.channel.sendToServer(new ReadyPacket(true, selectedSlot));
				MissionLoader.setReadyDungeon(selectedSlot);
			} else {
				NetworkChannel.channel.sendToServer(new ReadyPacket(false, selectedSlot));
				MissionLoader.setReadyDungeon(-1);
			}
		}
	}

	/** Форматирует миллисекунды как ч:м:с*/
	public static String formatTime(long millis) {
		long seconds = millis / 1000L;
		return seconds / 3600L + ":" + seconds % 3600L / 60L + ":" + seconds % 60L;
	}

	@Override
	public void onMouseDown(int mouseX, int mouseY, int button, long time) {}

	@Override
	public void onMouseUp(int mouseX, int mouseY, int button) {}
	
	@Override
	public void onClose() {}
	
	@Override
	public void onCharTyped(char typedChar, int keyCode) {}
	
	@Override
	public void onFocus() {}
	
	@Override
	public void onBlur() {
		panel.onBlur();
	}

	@Override
	public void onResize() {
		panel.onResize();
	}

	@Override
	public void onTick(UiEvent event) {}

	@Generated
	public ExpeditionScreen() {}

	@Generated
	public ExpeditionScreen(@NonNull int height, @NonNull ButtonListScreen base) {
		if (base == null) {
			throw new NullPointerException("fpdaBase is marked non-null but is null");
		}
		this.height = height;
		this.base = base;
	}

	@Override
	@NonNull
	@Generated
	public int getHeight() {
		return height;
	}

	@Override
	@NonNull
	@Generated
	public ButtonListScreen getBase() {
		return base;
	}

	@Generated
	public int getSelectedSlot() {
		return selectedSlot;
	}

	@Generated
	public ExpeditionPanel getPanel() {
		return panel;
	}

	@Generated
	public ArrayList<DungeonButton> getDungeonButtons() {
		return dungeonButtons;
	}

	@Generated
	public RewardGrid getRewardGrid() {
		return rewardGrid;
	}

	@Generated
	public Button getStartButton() {
		return startButton;
	}

	@Generated
	public FGuiAuctionTooltip getTooltip() {
		return tooltip;
	}

	@Generated
	public MapView getMapView() {
		return mapView;
	}

	@Generated
	public float getSlideOffset() {
		return slideOffset;
	}

	@Generated
	public void setHeight(@NonNull int height) {
		this.height = height;
	}

	@Generated
	public void setBase(@NonNull ButtonListScreen base) {
		if (base == null) {
			throw new NullPointerException("fpdaBase is marked non-null but is null");
		}
		this.base = base;
	}

	@Generated
	public void setSelectedSlot(int selectedSlot) {
		this.selectedSlot = selectedSlot;
	}

	@Generated
	public void setPanel(ExpeditionPanel panel) {
		this.panel = panel;
	}

	@Generated
	public void setDungeonButtons(ArrayList<DungeonButton> dungeonButtons) {
		this.dungeonButtons = dungeonButtons;
	}

	@Generated
	public void setRewardGrid(RewardGrid rewardGrid) {
		this.rewardGrid = rewardGrid;
	}

	@Generated
	public void setStartButton(Button startButton) {
		this.startButton = startButton;
	}

	@Generated
	public void setTooltip(FGuiAuctionTooltip tooltip) {
		this.tooltip = tooltip;
	}

	@Generated
	public void setMapView(MapView mapView) {
		this.mapView = mapView;
	}

	@Generated
	public void setSlideOffset(float slideOffset) {
		this.slideOffset = slideOffset;
	}

}
