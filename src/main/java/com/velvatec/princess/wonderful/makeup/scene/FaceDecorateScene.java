/*
 * Builds and runs the face-decorating screen: a baby picture with swappable earring, lips and hair
 * overlays, three category icons that open item panels, and a right arrow that swaps the icons for
 * three final buttons. Those buttons open a store search, save a screenshot or share it.
 * createResource must run first, because it sets the static instance and pulls texture regions
 * from the baby-selection and makeup scenes; createScene then builds the sprites in a fixed order.
 * Each tappable sprite gets a string tag and this scene as its click handler, and
 * identifyClickButton dispatches on that tag. Panels, final buttons and the quit dialog are hidden
 * by scale 0 rather than by visibility.
 */
package com.velvatec.princess.wonderful.makeup.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.velvatec.princess.wonderful.makeup.Game;
import com.velvatec.princess.wonderful.makeup.interfaces.SpriteClickHandler;
import com.velvatec.princess.wonderful.makeup.manager.ResourcesManager;
import com.velvatec.princess.wonderful.makeup.manager.SceneManager;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.wonderful.makeup.spritetouch.GameSprite;

import java.io.File;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class FaceDecorateScene extends Scene implements SpriteClickHandler
{
	private Game activity;
	/**
	 * Scene sprites; the arrays hold three icons, three item panels, six earring, six lips and
	 * four hair choices, and three final buttons.
	 */
	private GameAnimatedSprite bg,icon[], baby, itemContainer[],
			earRingItem[],lipsItem[], hairItem[], lips, earRing,
			hair,transImgnew,dialog,yesButton,noButton,finalButton[],rightArrow;
	
	private TiledTextureRegion faceDecorateScreenRegion,makeupScreenRegion,arrowRegion,
							   transImgRegionnew,dialogRegion;
	/**
	 * Id of the baby picked on the selection screen, read in initializeVariables; 0 and 1 choose
	 * the baby's animation frames.
	 */
	private int selectedBaby;
	/**
	 * Set when a save or share capture starts and left true after success, so later taps reuse the
	 * written picture instead of capturing again; the failure callback clears both.
	 */
	private boolean shareButtonClick,saveButtonClick;
	private BabySelectionScene babySlcScreenInstance;
	/**
	 * Folder that captures are written into, set by makeDirectory.
	 */
	private File savePath;
    /**
     * Set by createResource; null until that has run.
     */
    private static FaceDecorateScene instance;
    
    public static FaceDecorateScene getFaceDecorateSceneInstance()
    {
    	return instance;
    }
    
    /**
     * Must run before createScene. BabySelectionScene and MakeupScene instances must already
     * exist, since their arrow and baby regions are reused here.
     */
    public void createResource()
	{
    	instance=this;
		activity = Game.getGameInstance();
		
		
		/*to get resource of dialog*/
		transImgRegionnew=activity.getTransparentResource();
		dialogRegion=activity.getDialogResource();
		 babySlcScreenInstance = BabySelectionScene.getBabySelectionScene();
		arrowRegion=babySlcScreenInstance.getArrowRegion();
		MakeupScene makeupSceneInstance=MakeupScene.getMakeupSceneInstance();
		makeupScreenRegion=makeupSceneInstance.getMakeupResource();
		
		// The tile frames of this region used below run up to 32, the close button.
		faceDecorateScreenRegion = getResourceManager().getAnimatedRegion("gfx/face_decorate_screen/",
				"face_decorate.xml", new int[1], 33);
	}
    private ResourcesManager getResourceManager()
	{
	return ResourcesManager.getInstance();
	}
    public TiledTextureRegion getFaceDecorateResource()
    {
    	return this.faceDecorateScreenRegion;
    }
    

	/**
	 * Order matters: the selected baby is read before baby(), and itemContainer() must come before
	 * the three item builders because they attach into itemContainer[0], [1] and [2]. The lips,
	 * hair and earring overlays are attached after the baby so they draw over it.
	 */
	public void createScene()
	{
		initializeVariables();
		actionsOnScene();
		
		makeDirectory();
		
		bg();
		baby();
         icon();
		itemContainer();
		earRingItem();
		lipsItem();
		hairItem();
		lips();
		hair();
		earRing();
		finalButton();
		arrow();
		activity.admobInterstitial();
		dialog();
		
		
	}
	
	/**
	 * Shows the quit dialog: the overlay goes back to full scale, then the box grows from 0 to 1
	 * while turning 720 degrees in 0.4 s. clearEntityModifiers stops an earlier pop-in that may
	 * still be running.
	 */
	public void appearDialog()
    {
    	  transImgnew.setScale(1);
    	   
           dialog.clearEntityModifiers();
           dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new  RotationModifier(0.4f, 0, 720)));

    }

    /**
     * Builds the hidden quit dialog on the HUD: a full-size overlay holds the box, and the box
     * holds the yes and no buttons, so scaling the overlay to 0 hides all of it. The overlay
     * already has a parent, so performActionsOnSprite leaves it on the HUD.
     */
    private void dialog()
    {
   	 transImgnew=activity.getAnimatedSprite(0,0, 100,100,transImgRegionnew);
       
       activity.getHud().attachChild(transImgnew);
       performActionsOnSprite(transImgnew, "transImgnew");
       registerTouchArea(transImgnew);
       // new int[1] is {0}, so the overlay shows frame 0 of its region.
       transImgnew.animate(new long[]{1},new int[1]);
       transImgnew.setScale(0);
       
       // dialog box//
       dialog=activity.getAnimatedSprite(0,25, 100,50,dialogRegion);
       transImgnew.attachChild(dialog);
       dialog.animate(new long[]{1},new int[]{1});
       dialog.setScale(0);

       //yes button//
        yesButton=activity.getAnimatedSprite(10,25, 35,11,dialogRegion);
        dialog.attachChild(yesButton);
        performActionsOnSprite(yesButton, "yesButton");     
        registerTouchArea(yesButton);
        // Yes shows frame 3 of the dialog region and no shows frame 0.
        yesButton.animate(new long[]{1},new int[]{3});
        
       //no button//
       noButton=activity.getAnimatedSprite(50,25, 35,11,dialogRegion);
       dialog.attachChild(noButton);
       performActionsOnSprite(noButton, "noButton");     
       registerTouchArea(noButton);
       noButton.animate(new long[]{1},new int[]{0});
       
    }
	
	private void makeDirectory()
	{
        savePath = new File(Environment.getExternalStorageDirectory() + "/Sample Games");
        if (!savePath.exists())
        {                
        	savePath.mkdir();
        }  
 	}
	/**
	 * Three buttons at x 14, 42 and 70 showing frames 25, 27 and 29. They start at scale 0 and are
	 * not touch areas until the right arrow is tapped. Tags such as "0fffffinalButton" put the
	 * letter f right after the digit.
	 */
	private void finalButton()
	{
		finalButton=new GameAnimatedSprite[3];
		for(int i=0;i<finalButton.length;i++)
		{
			finalButton[i]=activity.getAnimatedSprite(14+i*28, 9, 18, 10, faceDecorateScreenRegion);
			performActionsOnSprite(finalButton[i], i+"fffffinalButton");
			finalButton[i].setScale(0);
			finalButton[i].animate(new long[]{1},new int[]{25+i*2});
		}
	}
	/**
	 * The arrow is built hidden, then shown at once by visibleRightArrow, which also registers its
	 * touch area and starts the bounce.
	 */
	private void arrow()
	{
		rightArrow=activity.getAnimatedSprite(65, 89, 25, 11, arrowRegion);
		performActionsOnSprite(rightArrow, "rightArrow");
		rightArrow.animate(new long[]{1}, new int[1]);
		rightArrow.setVisible(false);
		visibleRightArrow();
	}

	private void visibleRightArrow()
	{
		this.rightArrow.setVisible(true);
		registerTouchArea(rightArrow);
		animateRightArrow(rightArrow);

	}

	/**
	 * Loops forever: a 1 s move right by getSize("w", 6) with bounce easing, then 1 s back. The
	 * start and end x are taken once, when the modifier is made.
	 */
	private void animateRightArrow(final GameAnimatedSprite rightArrow)
	{
		rightArrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(1, rightArrow.getX(), rightArrow.getX()+activity.getSize("w", 6), EaseBounceOut.getInstance()), new MoveXModifier(1, rightArrow.getX()+activity.getSize("w", 6), rightArrow.getX()))));	
	}

	/**
	 * The hair overlay starts on frame 11, the first hair choice; the hair branch of
	 * identifyClickButton moves it, resizes it and changes its frame.
	 */
	private void hair()
	{
		hair=activity.getAnimatedSprite(1, 22, 97, 85, faceDecorateScreenRegion);
		attachChild(hair);
		hair.animate(new long[]{1},new int[]{11});
	}

	/**
	 * The lips overlay starts on frame 22, the same frame lipsItem[3] shows.
	 */
	private void lips()
	{
		lips=activity.getAnimatedSprite(32.3f, 69.6f, 29, 7.3f, faceDecorateScreenRegion);
		attachChild(lips);
		lips.animate(new long[]{1},new int[]{22});
		
	}

	/**
	 * The earring overlay starts on frame 5, matching earRingItem[0]; its x is later moved to suit
	 * the hair style.
	 */
	private void earRing()
	{
		earRing=activity.getAnimatedSprite(17, 23, 66, 20, faceDecorateScreenRegion);
		attachChild(earRing);
		earRing.animate(new long[]{1},new int[]{5});
	}

	/**
	 * Four hair choices in a 2x2 grid inside the third panel: column i%2 gives x 7 or 43 and row
	 * i/2 gives y 10 or 30. Frames 11 to 14 are the same frames the hair overlay takes.
	 */
	private void hairItem()
	{
		hairItem=new GameAnimatedSprite[4];
		for(int i=0;i<hairItem.length;i++)
		{
			hairItem[i]=activity.getAnimatedSprite(7+(i%2)*36, 10+(i/2)*20, 32, 15, faceDecorateScreenRegion);
			itemContainer[2].attachChild(hairItem[i]);
			performActionsOnSprite(hairItem[i], i+"hhhhhair");
			registerTouchArea(hairItem[i]);
			hairItem[i].animate(new long[]{1},new int[]{11+i});
		}
	}

	/**
	 * Six lips choices, 3 columns by 2 rows, in the second panel; for example i=4 gives x
	 * 9+1*23=32, y 16+18=34 and frame 23.
	 */
	private void lipsItem()
	{
		lipsItem=new GameAnimatedSprite[6];
		for(int i=0;i<lipsItem.length;i++)
		{
			lipsItem[i]=activity.getAnimatedSprite(9+(i%3)*23, 16+(i/3)*18, 18, 4, faceDecorateScreenRegion);
			itemContainer[1].attachChild(lipsItem[i]);
			performActionsOnSprite(lipsItem[i], i+"llllips");
			registerTouchArea(lipsItem[i]);
			lipsItem[i].animate(new long[]{1},new int[]{19+i});
		}
	}

	/**
	 * Six earring choices, 3 by 2, in the first panel; frames 5 to 10 match what the earring
	 * overlay shows for each index.
	 */
	private void earRingItem()
	{
		earRingItem=new GameAnimatedSprite[6];
		for(int i=0;i<earRingItem.length;i++)
		{
			earRingItem[i]=activity.getAnimatedSprite(6+(i%3)*25, 12+(i/3)*18, 18, 8, faceDecorateScreenRegion);
			itemContainer[0].attachChild(earRingItem[i]);
			performActionsOnSprite(earRingItem[i], i+"eeeeearRing");
			registerTouchArea(earRingItem[i]);
			earRingItem[i].animate(new long[]{1},new int[]{5+i});
		}
	}

	/**
	 * Three panels with the same frame 31 on the HUD, each holding a close button (frame 32)
	 * tagged "close". The close buttons are touch areas of the HUD, not of this scene, and they
	 * stay children of their panel because performActionsOnSprite attaches only sprites that have
	 * no parent.
	 */
	private void itemContainer()
	{
		itemContainer=new GameAnimatedSprite[3];
		GameAnimatedSprite[] closeButton=new GameAnimatedSprite[3];
		for(int i=0;i<itemContainer.length;i++)
		{
			itemContainer[i]=activity.getAnimatedSprite(10, 30, 80, 50, faceDecorateScreenRegion);
			itemContainer[i].setScale(0);
			itemContainer[i].animate(new long[]{1},new int[]{31});
			activity.getHud().attachChild(itemContainer[i]);
			
			closeButton[i]=activity.getAnimatedSprite(33, 2, 14, 8, faceDecorateScreenRegion);
			itemContainer[i].attachChild(closeButton[i]);
			performActionsOnSprite(closeButton[i], "close");
			activity.getHud().registerTouchArea(closeButton[i]);
			closeButton[i].animate(new long[]{1},new int[]{32});
			
		}
	}
	/**
	 * Icons at x 10, 36 and 62 with frames 1 to 3; icon i opens itemContainer[i], where 0 holds
	 * earrings, 1 lips and 2 hair.
	 */
	private void icon()
	{
		icon=new GameAnimatedSprite[3];
		for(int i=0;i<icon.length;i++)
		{
			icon[i]=activity.getAnimatedSprite(10+i*26, 9, 26, 13, faceDecorateScreenRegion);
			performActionsOnSprite(icon[i], i+"iiiiiiicon");
			registerTouchArea(icon[i]);
			icon[i].animate(new long[]{1},new int[]{1+i});
		}
	}
	/**
	 * Stores the tag that identifyClickButton dispatches on and routes clicks to this scene. A
	 * sprite with no parent yet is attached to this scene; others keep their parent.
	 */
	private void performActionsOnSprite(GameAnimatedSprite sprite, String distinguish)
	{
		sprite.updateCurrentObject(distinguish);
		sprite.setClickHandler(this);
		  if(!sprite.hasParent())
	        {
	        	attachChild(sprite);
	        }
	}
	

	/**
	 * Baby 0 alternates frames 16 and 26, and baby 1 alternates frames 17 and 27, holding the
	 * first for 2500 ms and the second for 150 ms. Any other id gets no animate call.
	 */
	private void baby()
	{
		baby=activity.getAnimatedSprite(0, 25, 100, 75, makeupScreenRegion);
		attachChild(baby);
		if(selectedBaby==0)
		{
			baby.animate(new long[]{2500,150}, new int[]{16,26});
		}
		else if(selectedBaby==1)
		{
			baby.animate(new long[]{2500,150}, new int[]{17,27});
		}
	}

	/**
	 * Clears both capture flags so a new visit captures afresh.
	 */
	private void initializeVariables()
	{
		shareButtonClick=false;
		saveButtonClick=false;
		selectedBaby=	 babySlcScreenInstance.getSelectedPhotoId();
			
	}
	/**
	 * reset() returns the scene's entity properties to their defaults before reuse; front-to-back
	 * traversal gives the touch to the topmost sprite first.
	 */
	private void actionsOnScene()
	{
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	private void bg()
	{
		bg=activity.getAnimatedSprite(0, 0, 100, 100, faceDecorateScreenRegion);
		attachChild(bg);
		bg.animate(new long[]{1},new int[1]);
	}

	
	/**
	 * Sends the written picture through a chooser; the file path is rebuilt here instead of being
	 * taken from the capture callback.
	 */
	private void sharePic()
	{
		activity.runOnUpdateThread(new Runnable() 
	    {

			@Override
			public void run() 
			{
				savePath = new File(Environment.getExternalStorageDirectory() + "/Sample Games/MakerGame.png");
				final Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(savePath));
				sendIntent.setType("image/png");
				activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));
	        }
	    });

	}
	/**
	 * Captures an area of getSize("w", 100) by getSize("h", 78) into MakerGame.png in the folder.
	 * The callers hide the final buttons first so they stay out of the image; with the actions
	 * passed here, both callbacks show them again.
	 */
	private void captureImage(final String action) 
    {
		String imagePath = savePath.getAbsolutePath() + "/MakerGame.png";
		ScreenCapture screenCapture = new ScreenCapture();
        attachChild(screenCapture);
        screenCapture.capture((int)activity.getSize("w", 100), (int)activity.getSize("h", 78), imagePath, new ScreenCapture.IScreenCaptureCallback()
        {
                @Override
                public void onScreenCaptured(final String pFilePath)
                {
                	for(int i=0;i<finalButton.length;i++)
        			{
        				finalButton[i].setVisible(true);
        			}
                // "share" goes on to sharing; any other action only reports the save.
                if(action.equals("share"))
                	sharePic();
                else 
                 activity.toastOnUIThread("Picture is saved in directry Sample Games");
                }

                @Override
                public void onScreenCaptureFailed(final String pFilePath, final Exception pException)
                {
                	// Nothing was written, so the next save or share captures again.
                	saveButtonClick=false;
                	shareButtonClick=false;
                	if(!action.equals("eatPic"))
                	{
                		for(int i=0;i<finalButton.length;i++)
            			{
            				finalButton[i].setVisible(true);
            			}
                	}

                }
        });

     }
	  private SceneManager getSceneManager()
	  {
		  return SceneManager.getInstance();
	  }
	/**
	 * Tap handler for every tagged sprite. A click sound plays unless the soundInfo preference is
	 * 1, and a missing value reads as 0. Tags are tested in order, and the order matters:
	 * "rightArrow" has i second and "close" has l second, so both must match by name before the
	 * letter tests for icons and lips.
	 */
	@Override
	public void identifyClickButton(TouchEvent event, String distinguish)
	{
		if (activity.getSharedPreferences().getInt("soundInfo",0) != 1)
		  activity.getSound()[0].play();
		
       // A tap on the dialog overlay only plays the sound.
       if(!distinguish.equals("transImgnew"))
       {
		       	// Yes leaves for the menu: the dialog is hidden, all HUD children (which include
		       	// the panels and the dialog) are removed on the update thread, the current scene
		       	// is cleared, and the menu scene is rebuilt before it is set.
		       	if(distinguish.equals("yesButton"))
		       	{
		       		
		       			transImgnew.setScale(0);
		       			dialog.clearEntityModifiers();
		       			dialog.setScale(0);
		       			activity.runOnUpdateThread(new Runnable()
		       			{
							
							@Override
							public void run() 
							{
								activity.getHud().detachChildren();
								
							}
						});
		       			
		       			getSceneManager().clearCurrentScene(getSceneManager().getCurrentScene());
                        activity.getMenuScene().createScene();
		       	        getSceneManager().setScene(activity.getMenuScene());
		       		
		       	}
		       	else if(distinguish.equals("noButton"))
		       	{
		       		
		       			// No ends the process.
		       			System.exit(0);
		       		
                  
		       	}
		       	
         
		else if(distinguish.equals("rightArrow"))
		{
			// Swaps the three icons for the three final buttons: icons go to scale 0 and lose
			// touch, while final buttons gain touch and scale in with elastic easing over 1 s.
			// Both arrays have length 3, so one loop covers both.
			unregisterTouchArea(rightArrow);
			rightArrow.setVisible(false);
			for(int i=0;i<icon.length;i++)
			{
				icon[i].setScale(0);
				unregisterTouchArea(icon[i]);
				registerTouchArea(finalButton[i]);
				finalButton[i].registerEntityModifier(new ScaleModifier(1, 0, 1,EaseElasticOut.getInstance()));
			}
			
		}
		// final buttons: 0 opens the store search, 1 saves a picture, 2 shares it
		else  if(distinguish.substring(1, 2).equals("f"))
		{
			// A one-digit index is read from the first character; for example "2fffffinalButton"
			// gives 2.
			int buttonNumberIndex=0;
			
			if(distinguish.substring(1, 2).equals("f"))
			{
				buttonNumberIndex=Integer.parseInt(distinguish.substring(0,1));
			}
			else
				buttonNumberIndex =Integer.parseInt(distinguish.substring(0,2));
			
			if(buttonNumberIndex==0)
			{
				try
				{
					// Opens the store app's search; if no app handles that link, the catch opens
					// the same search on the web.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Sample+Games&hl=en")));
				}
				catch (android.content.ActivityNotFoundException anfe) 
				{
				    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=Sample+Games&hl=en")));
				}
			}
			else if(buttonNumberIndex==1)
			{
				// Shows the pressed frame 28. The first save hides the buttons and starts a
				// capture; once a save or share has started, only a message is shown.
				finalButton[buttonNumberIndex].animate(new long[]{1}, new int[]{28});
				if(!saveButtonClick&&!shareButtonClick)
				{
					saveButtonClick=true;
					for(int j=0;j<finalButton.length;j++)
        			{
        				finalButton[j].setVisible(false);
        			}
					captureImage("takePic");
				}
				else
					activity.toastOnUIThread("Pic has been saved in directory Sample Games");
				
			}
			if(buttonNumberIndex==2)
			{
				// Shows frame 30. If nothing has been captured yet, sharing waits for the capture;
				// otherwise the existing file is shared at once, including one written by a save.
				finalButton[buttonNumberIndex].animate(new long[]{1}, new int[]{30});
				if(!shareButtonClick&&!saveButtonClick)
				{
					shareButtonClick=true;
					for(int j=0;j<finalButton.length;j++)
        			{
        				finalButton[j].setVisible(false);
        			}
					captureImage("share");
				}
				else
					sharePic();
				
			}
		}
		else if(distinguish.equals("close"))
		{
			// Close hides every panel and gives touch back to the icons and the arrow.
			for(int i=0;i<itemContainer.length;i++)
			{
				itemContainer[i].setScale(0);
			    registerTouchArea(icon[i]);		
			}
			registerTouchArea(rightArrow);
		}
		else if(distinguish.substring(1, 2).equals("i")||distinguish.substring(2, 3).equals("i"))
		{
				// While a container is open, icons and the arrow stop taking touches. Picking an
				// item or close registers them again.
				for(int i=0;i<itemContainer.length;i++)
				{
					itemContainer[i].setScale(0);
				    unregisterTouchArea(icon[i]);		
				}
				unregisterTouchArea(rightArrow);
				// Icon tags carry a one-digit index, 0 to 2, so the first-character path is the
				// one taken for them.
				int buttonNumberIndex=0;
				
				if(distinguish.substring(1, 2).equals("i"))
				{
					buttonNumberIndex=Integer.parseInt(distinguish.substring(0,1));
				}
				else
					buttonNumberIndex =Integer.parseInt(distinguish.substring(0,2));
				// Opens the tapped icon's panel with a 0.3 s overshooting scale-in.
				itemContainer[buttonNumberIndex].registerEntityModifier(new ScaleModifier(0.3f, 0, 1,EaseBackOut.getInstance()));
		}
		else if(distinguish.substring(1, 2).equals("e")||distinguish.substring(2, 3).equals("e"))
		{
				for(int i=0;i<itemContainer.length;i++)
				{
					itemContainer[i].setScale(0);
					registerTouchArea(icon[i]);		
				}
				registerTouchArea(rightArrow);
				int buttonNumberIndex=0;
				
				if(distinguish.substring(1, 2).equals("e"))
				{
					buttonNumberIndex=Integer.parseInt(distinguish.substring(0,1));
				}
				else
					buttonNumberIndex =Integer.parseInt(distinguish.substring(0,2));
				
				// Hair frame 14, the fourth hair style, needs the earring at x 14 instead of 17;
				// the hair branch keeps the same rule.
				if(hair.getCurrentTileIndex()==14)
				{
					earRing.setX(activity.getSize("w", 14));
				}
				else
				earRing.setX(activity.getSize("w", 17));
				// Frame 5+index matches the tapped item's own frame; for example item 2 shows
				// frame 7.
				earRing.animate(new long[]{1},new int[]{5+buttonNumberIndex});
		}
		else if(distinguish.substring(1, 2).equals("l")||distinguish.substring(2, 3).equals("l"))
		{
				for(int i=0;i<itemContainer.length;i++)
				{
					itemContainer[i].setScale(0);
					registerTouchArea(icon[i]);
				}
				registerTouchArea(rightArrow);
				int buttonNumberIndex=0;
				if(distinguish.substring(1, 2).equals("l"))
				{
					buttonNumberIndex=Integer.parseInt(distinguish.substring(0,1));
				}
				else
					buttonNumberIndex =Integer.parseInt(distinguish.substring(0,2));
				// Frame 19+index matches the lips item's frame; for example item 4 shows frame 23.
				lips.animate(new long[]{1},new int[]{19+buttonNumberIndex});
		}
		else if(distinguish.substring(1, 2).equals("h")||distinguish.substring(2, 3).equals("h"))
		{
				for(int i=0;i<itemContainer.length;i++)
				{
					itemContainer[i].setScale(0);
					registerTouchArea(icon[i]);
				}
				registerTouchArea(rightArrow);
				int buttonNumberIndex=0;
				if(distinguish.substring(1, 2).equals("h"))
				{
					buttonNumberIndex=Integer.parseInt(distinguish.substring(0,1));
				}
				else
					buttonNumberIndex =Integer.parseInt(distinguish.substring(0,2));
				// The earring x is reset to 17 first, and only style 3 moves it back to 14. Style
				// 0 keeps the starting layout, styles 1 and 2 share a wider box, and style 3 has
				// its own.
				earRing.setX(activity.getSize("w", 17));
				if(buttonNumberIndex==0)
				{
					hair.setPosition(activity.getSize("w", 1), activity.getSize("h", 22));
					hair.setSize(activity.getSize("w", 97), activity.getSize("h", 85));
				}
				else if(buttonNumberIndex==1||buttonNumberIndex==2)
				{
					hair.setPosition(activity.getSize("w", -14), activity.getSize("h", 14));
					hair.setSize(activity.getSize("w", 122), activity.getSize("h", 86));
				}
				else if(buttonNumberIndex==3)
				{
					hair.setPosition(activity.getSize("w", -13.1f), activity.getSize("h", 16));
					hair.setSize(activity.getSize("w", 127.5f), activity.getSize("h", 90));
				    earRing.setX(activity.getSize("w", 14));
				}
			    // Frame 11+index matches the hair item's frame, so style 3 shows frame 14, the
			    // value the earring branch tests.
			    hair.animate(new long[]{1},new int[]{11+buttonNumberIndex});
		}
      
	}
    }
	/**
	 * Dragging is not used here; this method and the two below are empty.
	 */
	@Override
	public void moveParticularSprite(TouchEvent event, GameSprite object, String currentObject) 
	{
		
	}
	@Override
	public void stopDesireFunction(String currentObject) {
		
	}
	@Override
	public void moveParticularSprite(TouchEvent event,
			GameAnimatedSprite object, String currentObject) {
		
	}

	
}
