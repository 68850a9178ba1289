/*
 * Drives the calculator window through its real Swing buttons and checks the display text, labels
 * and colours that result. Each test gets a fresh frame built on the event thread and disposed
 * afterwards. Components are found by walking the content pane tree, and buttons by their visible
 * text, so a relabelled key breaks every lookup that uses it. Each click runs on the event thread
 * and waits for work the listener queues before any assertion reads state.
 */
package apps1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MyFrameTest
{
	private MyFrame frame;

	@BeforeEach
	void start() throws Exception
	{
		// Swing components must be created on the event thread; invokeAndWait blocks until the
		// frame exists, so tests never see a null field.
		SwingUtilities.invokeAndWait(new Runnable ()
		{
			@Override
			public void run() 
			{
				frame = new MyFrame();
			}
		});
	}

	@AfterEach
	void stop()
	{
		// Releases the window after every test so frames do not pile up across tests.
		frame.dispose();
	}

	private <T extends Component> List<T> all(Class<T> type)
	{
		List<T> found = new ArrayList<>();
		collect(frame.getContentPane(), type, found);
		return found;
	}

	/**
	 * Depth-first walk, so the list follows tree order; result and the field and label lookups
	 * rely on index positions in that order.
	 */
	private <T extends Component> void collect(Container container, Class<T> type, List<T> found)
	{
		for (Component component : container.getComponents())
		{
			if (type.isInstance(component))
			{
				found.add(type.cast(component));
			}
			// Recurses into every child, matched or not, so components nested in panels are found
			// too.
			collect((Container) component, type, found);
		}
	}

	private JButton button(String text)
	{
		for (JButton button : all(JButton.class))
		{
			if (button.getText().equals(text))
			{
				return button;
			}
		}
		// Fails the test with the missing key's text instead of a null pointer later.
		throw new AssertionError("no button " + text);
	}

	// clicks on the event thread, then lets the listener's invokeLater run
	private void click(final JButton button) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable ()
		{
			@Override
			public void run() 
			{
				button.doClick();
			}
		});
		// The event queue is FIFO, so anything doClick queued with invokeLater runs before this
		// empty task, and click returns only after it.
		SwingUtilities.invokeAndWait(new Runnable ()
		{
			@Override
			public void run() 
			{
			}
		});
	}

	private void press(String... keys) throws Exception
	{
		for (String key : keys)
		{
			click(button(key));
		}
	}

	private String result()
	{
		// The display is taken to be the first text field in tree order.
		return all(JTextField.class).get(0).getText();
	}

	@Test
	void startOpensTheCalculatorWindow()
	{
		assertEquals("Java calculator", frame.getTitle());
		assertFalse(frame.isResizable());
		assertEquals(1, all(MyPanel.class).size());
		for (String key : new String[] {"7", "8", "9", "/", "4", "5", "6", "*", "1", "2", "3", "-", "0", ".", "=", "+", "clear"})
		{
			assertTrue(button(key).isShowing(), key);
		}
	}

	@Test
	void digitsAppendAndStartANewNumberAfterEquals() throws Exception
	{
		press("1", "2");
		assertEquals("12", result());
		press("+", "3", "=", "4");
		// After "=", a digit replaces the display rather than appending.
		assertEquals("4", result());
	}

	@Test
	void decimalPointOncePerNumber() throws Exception
	{
		press(".");
		assertEquals("0.", result());
		press("5", ".", "5");
		// The second "." is ignored, giving 0.55 rather than 0.5.5.
		assertEquals("0.55", result());
		press("+", "1", "=", ".");
		assertEquals("0.", result());
	}

	@Test
	void operatorsAndEquals() throws Exception
	{
		press("1", "2", "+", "3", "=");
		assertEquals("15.0", result());
		press("=");
		// A repeated "=" reapplies the last operation: 15 + 3 = 18.0.
		assertEquals("18.0", result());
		press("+", "2", "=");
		assertEquals("20.0", result());
		press("7", "-", "2", "=");
		assertEquals("5.0", result());
		press("6", "*", "7", "=");
		assertEquals("42.0", result());
		press("8", "/", "2", "=");
		assertEquals("4.0", result());
		press("2", "+", "3", "-", "4", "=");
		// Chaining applies each operator in turn: 2 + 3 = 5, then 5 - 4 = 1.0.
		assertEquals("1.0", result());
	}

	@Test
	void clearStartsFresh() throws Exception
	{
		press("1", ".", "2", "clear");
		assertEquals("0", result());
		press(".", "5", "+", "1", "=");
		assertEquals("1.5", result());
	}

	@Test
	void podgladMultipliesTheTwoFields() throws Exception
	{
		List<JTextField> fields = all(JTextField.class);
		fields.get(1).setText("3");
		fields.get(2).setText("4");
		// Multiplies the second and third fields: 3 * 4 gives 12.0 in the first label.
		press("Podgląd");
		assertEquals("12.0", all(JLabel.class).get(0).getText());
		assertEquals(Color.YELLOW, button("Podgląd").getBackground());
	}

	@Test
	void loginButton2ChangesColourTextAndPanel() throws Exception
	{
		LoginButton2 button = all(LoginButton2.class).get(0);
		click(button);
		assertEquals(Color.CYAN, button.getBackground());
		click(button);
		assertEquals(Color.YELLOW, button.getBackground());
		assertEquals("4", button.getText());
		assertEquals(Color.GREEN, button.getParent().getBackground());
	}

	@Test
	void drugiStepsThroughItsColoursAndRound() throws Exception
	{
		JButton button = button("Drugi");
		click(button);
		assertEquals(Color.BLUE, button.getBackground());
		for (int i = 0; i < 5; i++)
		{
			click(button);
		}
		// Six clicks in all: the first gives blue and the sixth gives green.
		assertEquals(Color.GREEN, button.getBackground());
	}

	@Test
	void nieWcisnietyTogglesItsText() throws Exception
	{
		JButton button = button("Nie wciśnięty");
		click(button);
		assertEquals("Wciśnięty", button.getText());
		click(button);
		assertEquals("Nie wciśnięty", button.getText());
	}
}
